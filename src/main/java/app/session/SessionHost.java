/*
 * Holds its dispatcher in a final field set at construction and stores nothing else.
 */
package app.session;

import app.dispatch2.DispatchAdapter;

/** A session host: its dispatcher holds the listener registry (a SessionListeners). */
public final class SessionHost {
    public final DispatchAdapter dispatcher;

    public SessionHost(DispatchAdapter dispatcher) {
        this.dispatcher = dispatcher;
    }
}
