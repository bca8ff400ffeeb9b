/*
 * Wraps one SessionListener in a final field, so a handle never changes its listener.
 */
package app.session;

/** The handle a registered listener is kept under. */
public final class ListenerHandle {
    public final SessionListener listener;

    public ListenerHandle(SessionListener listener) {
        this.listener = listener;
    }
}
