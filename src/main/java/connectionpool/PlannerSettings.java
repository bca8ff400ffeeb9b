/*
 * Immutable bag of connection settings passed whole to the pool, so every planner reads the same
 * values; every field is set once in the constructor.
 */
package connectionpool;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RouteDatabase;

/** The settings a connection pool plans with: task runner, timeouts (ms), retry and fallback flags, routes. */
public final class PlannerSettings {
    public final TaskRunner taskRunner;
    /**
     * Values are in milliseconds as the names say; the constructor does no range checks, so zero
     * or negative values pass straight through.
     */
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    /**
     * Ping interval in milliseconds, also stored without a check.
     */
    public final int pingIntervalMillis;
    public final boolean retryOnConnectionFailure;
    /**
     * These two are flags only; this class does not act on them.
     */
    public final boolean fastFallback;
    /**
     * Passed by reference, so every holder of this object shares the same route database.
     */
    public final RouteDatabase routeDatabase;

    /**
     * Argument order matters: the four ints are connect, read, write and then ping, and swapping
     * any two still compiles.
     */
    public PlannerSettings(TaskRunner taskRunner, int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis,
            int pingIntervalMillis, boolean retryOnConnectionFailure, boolean fastFallback, RouteDatabase routeDatabase) {
        this.taskRunner = taskRunner;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
        this.pingIntervalMillis = pingIntervalMillis;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.fastFallback = fastFallback;
        this.routeDatabase = routeDatabase;
    }
}
