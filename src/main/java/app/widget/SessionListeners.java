/*
 * Parallel lists: index i of callbacks and index i of handles belong to the same registration.
 */
package app.widget;

import java.util.ArrayList;
import java.util.List;

import app.session.ListenerHandle;
import app.session.SessionCallback;

/** The registered session listeners, each with its callback (null for a plain listener). */
public final class SessionListeners {
    public final List callbacks = new ArrayList();
    public final List handles = new ArrayList();

    /**
     * Synchronized, so both adds happen together and the two lists stay equal in length.
     */
    public synchronized void register(SessionCallback callback, ListenerHandle handle) {
        callbacks.add(callback);
        handles.add(handle);
    }
}
