// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.internal.ads;

/** The SDK's feature flags, read through {@code zzbd.zzc().a(flag)}: each holds its value here. */
public final class f8 {
    /** Signal collection through the SDK-core webview: off. */
    public static final Flag V9 = new Flag(Boolean.FALSE);
    /** How many times the webview setup is retried. */
    public static final Flag W9 = new Flag(3);
    /** Whether overlay messages are dropped: off. */
    public static final Flag Kb = new Flag(Boolean.FALSE);

    private f8() {
    }

    public static final class Flag {
        public final Object value;

        Flag(Object value) {
            this.value = value;
        }
    }
}
