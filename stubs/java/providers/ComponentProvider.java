// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** A component provider (Firebase inject Provider): get(). */
public interface ComponentProvider {
    Object get();
}
