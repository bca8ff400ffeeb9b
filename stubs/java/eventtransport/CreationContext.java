// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package eventtransport;

import android.content.Context;

/** The transport's creation context: the app context and its two clocks. */
public final class CreationContext {
    public final Context context;
    public final M2.w_2 wallClock;
    public final clocks.MonotonicClock monotonicClock;

    public CreationContext(Context context, M2.w_2 wallClock, clocks.MonotonicClock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
