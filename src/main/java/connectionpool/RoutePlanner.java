/*
 * Stateless interface: implementers keep the planning state, and f receives the connection that
 * just failed.
 */
package connectionpool;

import okhttp3.Address;
import okhttp3.HttpUrl;

/**
 * OkHttp's RoutePlanner (the served OkHttp 4 has none): c isCanceled, p the
 * next plan, f hasNext after a failed connection, h the address, g sameHostAndPort, n the deferred
 * plans.
 */
public interface RoutePlanner {
    boolean c();

    F7.w_2 p();

    boolean f(PooledConnection failedConnection);

    Address h();

    boolean g(HttpUrl url);

    /**
     * Returns Kotlin's ArrayDeque type, not java.util.ArrayDeque.
     */
    kotlin.collections.ArrayDeque n();
}
