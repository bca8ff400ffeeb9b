// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** A holder of the application (w). */
public final class T_2 {
    public final Object w;

    public T_2(Object w) {
        this.w = w;
    }
}
