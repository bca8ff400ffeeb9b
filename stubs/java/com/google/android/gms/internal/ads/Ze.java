// Stand-in for Google Mobile Ads (not served): keeps the listeners handed to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Ze {
    public final List<W3_2> listeners = new ArrayList<>();

    public void c(W3_2 listener) {
        listeners.add(listener);
    }

    /** The last response delivered to this listener. */
    public Object lastResponse;

    public void b(Object response) {
        lastResponse = response;
    }
}
