// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** The SDK's logger. */
public final class zzo {
    private static final String TAG = "Ads";

    private zzo() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
