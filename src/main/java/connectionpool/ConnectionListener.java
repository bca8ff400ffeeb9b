/*
 * Base class with no members; NONE is one shared instance for callers that have no listener.
 */
package connectionpool;

/** OkHttp's ConnectionListener; NONE ignores every event. */
public class ConnectionListener {
    public static final ConnectionListener NONE = new ConnectionListener();
}
