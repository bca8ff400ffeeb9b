// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Reports signal-generation events; here they are kept in {@link #events}, not sent. */
public final class zzaa {
    public static final List<String> events = new ArrayList<>();

    private zzaa() {
    }

    @SuppressWarnings("rawtypes")
    public static synchronized void zzd(Object reporter, Object request, String event, Pair... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair param : params) {
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        events.add(line.toString());
    }
}
