// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** The measurement service: B log, A storage, G clock, I events. */
public final class n0_2 {
    public final P_2 B = new P_2();
    public final a0_2 A = new a0_2();
    public final clocks.DefaultClock G = new clocks.DefaultClock();
    public final measurement.EventLogger I = new measurement.EventLogger();
    public boolean enabled = true;
    private final SessionManager sessions = new SessionManager();

    public static void l(P_2 log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(a0_2 storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(measurement.EventLogger events) {
        if (events == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean d() {
        return enabled;
    }

    public SessionManager q() {
        return sessions;
    }

    public static final class SessionManager {
        public int resets;

        public void v() {
            resets++;
        }
    }
}
