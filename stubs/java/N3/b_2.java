// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package N3;

/** A connector callback by kind (1: the analytics listener registration). */
public final class b_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
