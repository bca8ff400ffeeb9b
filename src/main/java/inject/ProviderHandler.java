/*
 * A one-method callback contract: implementers get a ValueProvider and return nothing.
 */
package inject;

/** Receives a provider once it is available. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
