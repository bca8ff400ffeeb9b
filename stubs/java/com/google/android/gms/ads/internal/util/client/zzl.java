// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** A network-response logger. */
public class zzl {
    public void zzg(String response) {
        Log.d("Ads", "Response: " + response);
    }
}
