// Stand-in for Google Mobile Ads (not served): a failure event (message, code).
package com.google.android.gms.internal.ads;

public final class Nz {
    public final String message;
    public final int code;

    public Nz(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
