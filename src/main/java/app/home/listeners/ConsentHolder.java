/*
 * Holds one ActivityBindingFactory reference, set once at construction and never reassigned.
 */
package app.home.listeners;

public final class ConsentHolder {
    public final ActivityBindingFactory manager;

    public ConsentHolder(ActivityBindingFactory activityBindingFactory) {
        this.manager = activityBindingFactory;
    }
}
