// Stand-in for Google Mobile Ads (not served here): the SDK's internal network response, with only
// the members the code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

/** A network response: a status code, b body bytes, c headers. */
public final class Q3_2 {
    public final int a;
    public final byte[] b;
    public final Map c;

    public Q3_2(int statusCode, byte[] data, Map headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }
}
