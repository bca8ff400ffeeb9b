// Stand-in for Google Mobile Ads (not served here): the SDK's internal response cache entry, with
// only the members the code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

/** A cache entry: a body bytes, b ETag (or null), c headers. */
public final class H3_2 {
    public final byte[] a;
    public final String b;
    public final Map c;

    public H3_2(byte[] data, String etag, Map headers) {
        this.a = data;
        this.b = etag;
        this.c = headers;
    }
}
