/*
 * Holds only the route a connection was made on; the field is final, so that route never changes.
 */
package connectionpool;

import okhttp3.Route;

/** A connection (RealConnection) as the planner sees it: the route it was made on. */
public class PooledConnection {
    public final Route route;

    public PooledConnection(Route route) {
        this.route = route;
    }
}
