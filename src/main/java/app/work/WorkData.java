/*
 * Wraps a map of values.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

/** A work request's input or output values; the copy constructor copies them. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData((WorkData) null);
    public final Map values;

    public WorkData(WorkData other) {
        // Null gives an empty map, which EMPTY uses; otherwise the map is copied shallowly, so the
        // values themselves are shared.
        values = other == null ? new HashMap() : new HashMap(other.values);
    }
}
