package app.factory;

import M2.w_2;

import V0.j_2;

import analytics.AnalyticsEventListener;
import analytics.OriginEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import util.Preconditions;

/**
 * Creates the handler for the "fiam" or "clx" origin and caches it under that
 * key. A blocked origin, or one that already has a cached handler, yields null.
 */
public final class ComponentFactory implements ComponentSource {
    public static volatile ComponentFactory instance;

    public final j_2 host;
    public final ConcurrentHashMap cache;

    public ComponentFactory(j_2 host) {
        Preconditions.checkNotNull(host);
        this.host = host;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public w_2 create(String id, AnalyticsEventListener binding) {
        // A blocked id returns null before any handler is built, so it never reaches the cache.
        if (analytics.ConnectorRules.blockedOrigins.contains(id)) {
            return null;
        }

        // Only the first create call for an id builds a handler; later calls return null while the
        // cache holds a non-null entry.
        if (!id.isEmpty() && cache.containsKey(id) && cache.get(id) != null) {
            return null;
        }

        Object result = null;
        if ("fiam".equals(id)) {
            result = new OriginEventHandler(host, binding);
        } else if ("clx".equals(id)) {
            result = new OriginEventHandler(host, binding);
        }

        // Only "fiam" and "clx" store a handler. Any other id returns null and leaves the cache
        // unchanged.
        if (result != null) {
            cache.put(id, result);
            return new w_2(14);
        }
        return null;
    }
}
