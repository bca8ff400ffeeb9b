/*
 * Keeps one adapter reference, typed Object, fixed at construction.
 */
package binders;

/** Binds back to the adapter that holds it. */
public final class AdapterBinder {
    public final Object adapter;

    public AdapterBinder(Object adapter) {
        this.adapter = adapter;
    }
}
