/*
 * In-memory map that is safe for concurrent puts; a null key or value makes put throw, because
 * ConcurrentHashMap rejects nulls.
 */
package state;

import java.util.concurrent.ConcurrentHashMap;

/** A key-value store in memory. */
public final class KeyValueStore {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
