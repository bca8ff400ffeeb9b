// Stand-in for Google Mobile Ads (not served here): the SDK's internal HTTP request base, with only
// the members the code calls. It sends nothing.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

/** A request: method, url, error listener; subclasses parse (a) and deliver (b) the response. */
public abstract class T3_2 {
    public final int method;
    public final String url;
    public final Object errorListener;

    public T3_2(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Parses a network response. */
    public abstract Object a(Q3_2 response);

    /** Delivers a parsed response. */
    public abstract void b(Object response);

    /** Extra request headers. */
    public Map zzl() {
        return Collections.EMPTY_MAP;
    }

    /** The request body, or null. */
    public byte[] zzx() {
        return null;
    }
}
