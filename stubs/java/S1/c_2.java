// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package S1;

/** A provider of a fixed value w. */
public final class c_2 implements b_2 {
    public final Object w;

    public c_2(Object w) {
        this.w = w;
    }

    @Override
    public Object get() {
        return w;
    }
}
