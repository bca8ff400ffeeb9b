// Stand-in for Google Mobile Ads (not served here): the SDK's internal header parser, with only the
// members the code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Hk {
    private Hk() {
    }

    /** The cache entry of a response: its body, ETag and headers. */
    public static H3_2 p(Q3_2 response) {
        Map headers = response.c;
        String etag = headers == null ? null : (String) headers.get("ETag");
        return new H3_2(response.b, etag, headers);
    }
}
