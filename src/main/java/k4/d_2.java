package k4;

import app.json.JsonEncoderConfig;
import encoders.ObjectEncoder;

/** Builds a JSON data encoder: a registers the encoder of a type. */
public final class d_2 extends JsonEncoderConfig {
    public d_2 a(Class type, ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
