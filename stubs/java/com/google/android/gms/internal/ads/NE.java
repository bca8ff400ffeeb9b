// Stand-in for Google Mobile Ads (not served): the signal listener base, called members only.
package com.google.android.gms.internal.ads;

public class NE {
    /** The last event handed over. */
    public Object last;

    public synchronized void V0(Object event) {
        last = event;
    }
}
