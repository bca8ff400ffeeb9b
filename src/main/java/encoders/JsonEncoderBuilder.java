/*
 * Adds registerEncoder to the JSON encoder config and returns the builder, so registrations chain.
 */
package encoders;

import app.json.JsonEncoderConfig;

/** Builds a JSON data encoder: registerEncoder registers the encoder of a type. */
public final class JsonEncoderBuilder extends JsonEncoderConfig {
    public JsonEncoderBuilder registerEncoder(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        // Removing the type from valueEncoders leaves the object encoder as the only encoder for
        // that type; registering the type again replaces the earlier entry.
        valueEncoders.remove(type);
        return this;
    }
}
