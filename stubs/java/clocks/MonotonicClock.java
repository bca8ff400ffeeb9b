// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package clocks;

/** A clock picked by kind (28: the monotonic clock). */
public final class MonotonicClock {
    public final int kind;

    public MonotonicClock(int kind) {
        this.kind = kind;
    }

    public long a() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
