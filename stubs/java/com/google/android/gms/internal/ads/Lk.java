// Stand-in for Google Mobile Ads (not served): the signal collection listener, called members only.
package com.google.android.gms.internal.ads;

public class Lk extends NE {
}
