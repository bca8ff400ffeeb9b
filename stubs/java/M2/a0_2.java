// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** The measurement's stored values: H session pending, L last activity, M session id, R referrer. */
public final class a0_2 {
    public final BooleanPref H = new BooleanPref();
    public final LongPref L = new LongPref();
    public final LongPref M = new LongPref();
    public final StringPref R = new StringPref();
    public long sessionTimeoutMillis = 1800000L;

    /** Whether the session has timed out at this time. */
    public boolean A(long timeMillis) {
        return timeMillis - L.value > sessionTimeoutMillis;
    }

    public static final class BooleanPref {
        public boolean value;

        public boolean a() {
            return value;
        }

        public void b(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        public String value;

        public String q() {
            return value;
        }
    }
}
