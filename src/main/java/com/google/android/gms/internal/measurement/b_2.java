/*
 * A null params becomes an empty HashMap, so params is never null. clone builds a new HashMap from
 * it, so changing the clone's map leaves the original untouched, though the values themselves are
 * shared.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A measurement event: name, timestamp and parameters; clone copies the parameters. */
public final class b_2 implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Map params;

    public b_2(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestamp, new HashMap(params));
    }
}
