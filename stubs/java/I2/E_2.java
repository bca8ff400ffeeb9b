// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** Null checks. */
public final class E_2 {
    private E_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
