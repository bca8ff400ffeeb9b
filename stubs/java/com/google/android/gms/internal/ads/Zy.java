// Stand-in for Google Mobile Ads (not served): the overlay event listener, called members only.
package com.google.android.gms.internal.ads;

public interface Zy {
    void onOverlayEvent(kw event);
}
