// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The signal generator: {@link #G} its event reporter, {@link #X} set once its webview is ready, {@link #Y} its attempts. */
public class zzau {
    public Object G;
    public final AtomicBoolean X = new AtomicBoolean();
    public final AtomicInteger Y = new AtomicInteger();

    /** Tries again to set up the webview for signal collection; there is no webview here. */
    public void V1() {
    }
}
