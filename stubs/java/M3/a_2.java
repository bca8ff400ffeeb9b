// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M3;

/** The analytics connector. */
public interface a_2 {
}
