// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** The shared dependency provider b. */
public final class D_2 {
    public static final C_2 b = new C_2();

    private D_2() {
    }
}
