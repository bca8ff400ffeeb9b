// Stand-in for Google Mobile Ads (not served): the SDK core load listener, called members only.
package com.google.android.gms.internal.ads;

public interface Gv {
    /** The core loaded: its version and the start time of the load (wall clock). */
    void c(int versionCode, long startTime);

    /** The core failed to load. */
    void f(int versionCode, String description, long startTime);
}
