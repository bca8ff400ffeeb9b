// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** A clock or provider picked by kind (28: the wall clock). */
public final class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    public long a() {
        return System.currentTimeMillis();
    }
}
