// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

/** The analytics breadcrumb receiver: a the crash core that keeps the log. */
public final class o_2 {
    public final q_2 a;

    public o_2(q_2 a) {
        this.a = a;
    }
}
