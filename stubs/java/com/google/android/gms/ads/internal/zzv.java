// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.ads.internal.util.zzs;

/** The SDK's service locator. */
public final class zzv {
    private static final zzs UTIL = new zzs();
    private static final ExceptionReporter REPORTER = new ExceptionReporter();

    private zzv() {
    }

    /** The UI utilities. */
    public static zzs zzr() {
        return UTIL;
    }

    /** The exception reporter. */
    public static ExceptionReporter zzp() {
        return REPORTER;
    }

    public static final class ExceptionReporter {
        private final Settings settings = new Settings();

        /** Logs an SDK exception (nothing is sent). */
        public void h(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public Settings d() {
            return settings;
        }
    }

    /** The SDK's stored settings. */
    public static final class Settings {
        public boolean appSettingsStale;

        public void zzE(boolean fresh) {
            appSettingsStale = !fresh;
        }
    }
}
