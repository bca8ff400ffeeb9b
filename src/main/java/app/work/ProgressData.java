package app.work;

import java.util.HashMap;
import java.util.Map;

/** A work request's input or output values; the copy constructor copies them. */
public final class ProgressData {
    public static final ProgressData EMPTY = new ProgressData((ProgressData) null);
    public final Map values;

    public ProgressData(ProgressData other) {
        values = other == null ? new HashMap() : new HashMap(other.values);
    }
}
