/*
 * Value holder that bundles the pool's collaborators with a list of connections; it has no pooling
 * logic of its own.
 */
package connectionpool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;

/** The connection pool (RealConnectionPool): its task runner, time unit, listener and planner. */
public class ConnectionPool {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;
    public final ConnectionListener listener;
    public final PlannerSettings planner;
    /**
     * Plain ArrayList that starts empty and is unsynchronized; callers that use it from several
     * threads must do their own locking.
     */
    public final List<PooledConnection> connections = new ArrayList<>();

    /**
     * All four collaborators are stored as given, with no null checks.
     */
    public ConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit, ConnectionListener listener, PlannerSettings planner) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
        this.listener = listener;
        this.planner = planner;
    }
}
