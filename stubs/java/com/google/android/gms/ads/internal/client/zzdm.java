// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.client;

/** Listener for events that carry a URL to open. */
public abstract class zzdm {
    public abstract void zze(zze event);
}
