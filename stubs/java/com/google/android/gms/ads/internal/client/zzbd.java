// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.f8;

/** Reads the SDK's feature flags ({@link f8}); anything else reads as off. */
public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    private zzbd() {
    }

    public static zzbd zzc() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return flag instanceof f8.Flag ? ((f8.Flag) flag).value : Boolean.FALSE;
    }
}
