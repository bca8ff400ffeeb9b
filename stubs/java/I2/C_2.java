// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** A dependency provider. */
public final class C_2 {
}
