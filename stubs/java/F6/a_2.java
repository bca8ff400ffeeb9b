// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package F6;

/** A provider of the application context. */
public interface a_2 {
    Object get();
}
