// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** A clock picked by kind (28: the monotonic clock). */
public final class v_2 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    public long a() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
