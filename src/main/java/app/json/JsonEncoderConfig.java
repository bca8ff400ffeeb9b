/*
 * Mutable settings matching JsonEncoderContext's constructor arguments. Both encoder maps start
 * empty, and the fallback stays null until it is set.
 */
package app.json;

import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;

/** The JSON encoders by type, the fallback and whether null values are left out. */
public class JsonEncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
