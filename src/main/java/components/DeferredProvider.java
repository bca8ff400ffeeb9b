package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/** A provider that becomes available later; the handler gets it once it is provided. */
public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler handler;
    public volatile ValueProvider delegate;

    public DeferredProvider(ProviderHandler handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
