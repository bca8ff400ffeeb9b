/*
 * An immutable request: the name, extras bytes and priority are final and set once, and the extras
 * array is stored as given.
 */
package app.transport;

import app.priority.Priority;

/** A request to a transport backend: its name, extras and priority. */
public final class BackendRequest {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendRequest(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
