// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal;

/** The SDK core: {@link #D} records how long loading the core took. */
public final class zzk {
    public final Timings D = new Timings();

    public static final class Timings {
        public int versionCode;
        public long elapsedMillis = -1;
        public String failure;

        /** A successful load. */
        public void t(int versionCode, long elapsedMillis) {
            this.versionCode = versionCode;
            this.elapsedMillis = elapsedMillis;
            this.failure = null;
        }

        /** A failed load. */
        public void u(int versionCode, long elapsedMillis, Object unusedA, Object unusedB, String failure) {
            this.versionCode = versionCode;
            this.elapsedMillis = elapsedMillis;
            this.failure = failure;
        }
    }
}
