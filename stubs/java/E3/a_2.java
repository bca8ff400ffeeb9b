// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package E3;

/** A component provider (Firebase inject Provider): get(). */
public interface a_2 {
    Object get();
}
