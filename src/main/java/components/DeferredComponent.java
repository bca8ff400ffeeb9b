/*
 * Callback registration: the provider is passed to the handler rather than returned to the caller.
 */
package components;

import inject.ProviderHandler;

/** A component that may arrive later: the handler runs once it is available. */
public interface DeferredComponent {
    void whenAvailable(ProviderHandler handler);
}
