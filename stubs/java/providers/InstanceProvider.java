// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** A provider: get(). */
public interface InstanceProvider {
    Object get();
}
