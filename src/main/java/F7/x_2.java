package F7;

import okhttp3.Address;
import okhttp3.HttpUrl;

import connectionpool.PooledConnection;

/**
 * OkHttp's RoutePlanner under its shrunk name (the served OkHttp 4 has none): c isCanceled, p the
 * next plan, f hasNext after a failed connection, h the address, g sameHostAndPort, n the deferred
 * plans.
 */
public interface x_2 {
    boolean c();

    w_2 p();

    boolean f(PooledConnection failedConnection);

    Address h();

    boolean g(HttpUrl url);

    kotlin.collections.ArrayDeque n();
}
