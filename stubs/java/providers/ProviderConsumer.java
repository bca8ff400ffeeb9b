// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** Something that takes a component provider once it becomes available. */
public interface ProviderConsumer {
    void accept(ComponentProvider provider);
}
