// Stand-in for Google Mobile Ads (not served): a listener that a V3_2 source registers.
package com.google.android.gms.internal.ads;

public interface W3_2 {
}
