// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** The signal cache's settings: its size limit {@link #a} and the evicted entries {@link #f}. */
public class zzv {
    public int a;
    @SuppressWarnings("rawtypes")
    public final List<Pair> f = new ArrayList<>();
}
