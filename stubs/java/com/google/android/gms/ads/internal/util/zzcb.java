// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;

/** The watched preference changes. */
public final class zzcb {
    public final ArrayList<zzbz> b = new ArrayList<>();
}
