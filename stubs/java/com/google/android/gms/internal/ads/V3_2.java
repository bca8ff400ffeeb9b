// Stand-in for Google Mobile Ads (not served): a source that takes W3_2 listeners.
package com.google.android.gms.internal.ads;

public interface V3_2 {
    void i(W3_2 listener);
}
