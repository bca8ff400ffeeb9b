package F7;

import okhttp3.Route;

/** A connection (RealConnection) as the planner sees it: the route it was made on. */
public class r_2 {
    public final Route route;

    public r_2(Route route) {
        this.route = route;
    }
}
