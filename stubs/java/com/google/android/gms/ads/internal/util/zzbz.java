// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** One watched preference file: preference file name -> the keys watched in it. */
public final class zzbz {
    public final Map<String, Set<String>> zza = new HashMap<>();
}
