// Stand-in for Google Mobile Ads (not served): an overlay event (code a, message b).
package com.google.android.gms.internal.ads;

public final class kw {
    public final int a;
    public final String b;

    public kw(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
