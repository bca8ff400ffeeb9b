// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** A provider of the application context. */
public interface ContextProvider {
    Object get();
}
