// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** A deferred component's handler: onAvailable is called once the provider is available. */
public interface DeferredProviderHandler {
    void onAvailable(ComponentProvider provider);
}
