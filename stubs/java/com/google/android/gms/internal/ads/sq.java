// Stand-in for Google Mobile Ads (not served): a success event (kind, payload).
package com.google.android.gms.internal.ads;

public final class sq {
    public final int kind;
    public final Object payload;

    public sq(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
