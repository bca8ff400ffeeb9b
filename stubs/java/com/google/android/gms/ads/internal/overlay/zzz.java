// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad overlay's state: its message, its target and whether it is open; events it reports. */
public class zzz {
    public String a;
    public String b;
    public boolean e;
    public final List<String> events = new ArrayList<>();

    /** Reports an overlay event (kept, not sent). */
    public void a(String event, Map<String, String> params) {
        events.add(event + params);
    }
}
