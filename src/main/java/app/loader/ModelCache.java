/*
 * Synchronized least-recently-used cache built on a LinkedHashMap in access order. get moves an
 * entry to the end, and after each put the eldest entry is dropped once the size exceeds maxSize.
 */
package app.loader;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used cache of models, holding at most maxSize entries. */
public final class ModelCache {
    public final long maxSize;
    public final LinkedHashMap map;

    public ModelCache(long maxSize) {
        this.maxSize = maxSize;
        // Worked example with maxSize 2: put a, put b, get a, then put c, and b is evicted.
        this.map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > ModelCache.this.maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized void put(Object key, Object value) {
        map.put(key, value);
    }
}
