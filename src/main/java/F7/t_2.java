/*
 * Plans how one call reaches one address. Queued deferred plans are handed out first, and once
 * none remain each request gets a fresh plan with no pooled connection. Cancellation is read from
 * the call's volatile flag.
 */
package F7;

import okhttp3.Address;
import okhttp3.HttpUrl;

import connectionpool.PooledConnection;

/**
 * OkHttp's RealRoutePlanner under its shrunk name: E the address, G the call (m isCanceled), K the
 * deferred plans, tried first.
 */
public class t_2 implements connectionpool.RoutePlanner {
    public final Address E;
    public final Call G;
    public final kotlin.collections.ArrayDeque K = new kotlin.collections.ArrayDeque();

    public t_2(Address address, Call call) {
        this.E = address;
        this.G = call;
    }

    /** The next plan: a deferred one first, else a fresh connect plan. */
    public w_2 a() {
        if (!K.isEmpty()) {
            // Taking from the front keeps deferred plans in the order they were queued.
            return (w_2) K.removeFirst();
        }
        // The null connection marks a plan that reuses no pooled connection.
        return new w_2(null);
    }

    @Override
    public boolean c() {
        return G.m();
    }

    @Override
    public w_2 p() {
        return a();
    }

    /** More plans remain while deferred plans are queued. */
    @Override
    public boolean f(PooledConnection failedConnection) {
        // The failed connection is not consulted; only whether the queue is empty decides.
        return !K.isEmpty();
    }

    @Override
    public Address h() {
        return E;
    }

    /** Same host and port as the planned address. */
    @Override
    public boolean g(HttpUrl url) {
        HttpUrl routeUrl = E.url();
        // Scheme is not compared, so an http and an https URL with the same host and port both
        // match.
        return url.port() == routeUrl.port() && url.host().equals(routeUrl.host());
    }

    @Override
    public kotlin.collections.ArrayDeque n() {
        return K;
    }

    /** The call being planned for: m() tells whether it was cancelled. */
    public static class Call {
        /**
         * Volatile, so a cancel set on another thread is seen by c() without locking.
         */
        public volatile boolean canceled;

        public boolean m() {
            return canceled;
        }
    }
}
