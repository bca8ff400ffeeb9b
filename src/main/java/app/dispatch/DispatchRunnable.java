/*
 * Wraps one LifecycleRegistry event as a Runnable that may be posted or run several times; the
 * executed flag lets only the first run reach the registry.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Hands one lifecycle event to the registry, once, however often it runs. */
public final class DispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean executed;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent(event);
            // The flag is set only after the event is handled, so if handleLifecycleEvent throws,
            // a later run tries again.
            executed = true;
        }
    }
}
