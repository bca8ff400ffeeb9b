// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package eventtransport;

import android.content.Context;

/** The transport's creation context: the app context and its two clocks. */
public final class CreationContext {
    public final Context context;
    public final M2.w_2 wallClock;
    public final M2.v_2 monotonicClock;

    public CreationContext(Context context, M2.w_2 wallClock, M2.v_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
