// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

/** A cached signal: {@link #zzb} is its request id. */
public class zzu {
    public String zzb;
}
