package F7;

/** A RoutePlanner.Plan: one way to reach the address (a route to connect, or a pooled connection). */
public class w_2 {
    public final r_2 connection;

    public w_2(r_2 connection) {
        this.connection = connection;
    }
}
