// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** The measurement service's source. */
public final class D0_2 {
}
