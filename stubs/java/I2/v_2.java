// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** The crash-report settings provider (the reports read their settings from it). */
public interface v_2 {
}
