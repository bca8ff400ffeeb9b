/*
 * One plan, holding the pooled connection to reuse, or null when none is reused.
 */
package F7;

import connectionpool.PooledConnection;

/** A RoutePlanner.Plan: one way to reach the address (a route to connect, or a pooled connection). */
public class w_2 {
    public final PooledConnection connection;

    public w_2(PooledConnection connection) {
        this.connection = connection;
    }
}
