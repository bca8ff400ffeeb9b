// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package clocks;

/** The default clock. */
public final class DefaultClock {
    public long a() {
        return System.currentTimeMillis();
    }
}
