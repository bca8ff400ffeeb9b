// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M3;

/** The analytics connector: a the measurement holder (x the measurement). */
public final class b_2 implements a_2 {
    public final Holder a;

    public b_2(Object measurement) {
        this.a = new Holder(measurement);
    }

    public static final class Holder {
        public final Object x;

        public Holder(Object x) {
            this.x = x;
        }
    }
}
