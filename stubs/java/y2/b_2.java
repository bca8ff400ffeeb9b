// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package y2;

/** The default clock. */
public final class b_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
