/*
 * Streams values to a Writer through android.util.JsonWriter. add(Object) picks a JSON form by
 * runtime type and recurses into collections and maps. Any other object is wrapped in braces and
 * handed to the ObjectEncoder registered for its exact class, or else to the fallback. That
 * encoder writes the object's fields back through add(name, value). close only flushes the writer.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

/**
 * Writes a value as JSON: strings, numbers, booleans, collections and maps directly; other
 * objects as a JSON object through their registered encoder, which calls add(name, value).
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(String name, Object value) throws IOException {
        // With ignoreNullValues set, a null field is skipped entirely, name included; otherwise it
        // is written as the name followed by null.
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return add(value);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection) {
            // Each element goes through add(Object) again, so nested lists and maps are written
            // recursively; for example, a list of 1 and "a" becomes [1,"a"].
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys are converted with String.valueOf, so an Integer key 5 is written as "5";
                // null values still follow ignoreNullValues.
                add(String.valueOf(e.getKey()), e.getValue());
            }
            jsonWriter.endObject();
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type does not
            // match and falls to the fallback encoder.
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            // With neither a registered encoder nor a fallback, EncodingException is thrown before
            // anything for this value is written.
            if (encoder == null) {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            jsonWriter.beginObject();
            encoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
