/*
 * Wraps a ValueProvider that may start as the EMPTY placeholder and later be replaced.
 * whenAvailable either calls the handler at once with the current delegate or chains it onto the
 * stored handler. Chained handlers that were registered before delivery run in registration order.
 * The check and the chaining happen under the object lock, and the immediate handler call runs
 * after the lock is released.
 */
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/** A provider that becomes available later; the handler gets it once it is provided. */
public final class DeferredProvider implements ValueProvider, DeferredComponent {
    /**
     * Sentinel for "not yet provided"; whenAvailable compares against it by identity, and its get
     * returns null.
     */
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler handler;
    public volatile ValueProvider delegate;

    public DeferredProvider(ProviderHandler handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    /** Runs the handler now if the provider is set, else once it is provided (after earlier ones). */
    @Override
    public void whenAvailable(ProviderHandler handler) {
        ValueProvider ready = null;
        synchronized (this) {
            // Any delegate other than EMPTY counts as available; doing this test and the chaining
            // under one lock keeps two concurrent registrations from overwriting each other's
            // handler.
            if (delegate != EMPTY) {
                ready = delegate;
            } else {
                ProviderHandler existing = this.handler;
                // Example: registering A and then B leaves handler as p -> { A(p); B(p); }, so A
                // runs first.
                this.handler = provider -> {
                    if (existing != null) {
                        existing.handle(provider);
                    }
                    handler.handle(provider);
                };
            }
        }
        // Runs outside the synchronized block, so a slow handler does not hold the lock.
        if (ready != null) {
            handler.handle(ready);
        }
    }

    @Override
    public Object get() {
        // Returns null while delegate is still EMPTY.
        return delegate.get();
    }
}
