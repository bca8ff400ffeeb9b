/*
 * Holds mutable settings that add() passes to the encoder's encodeObject with each value.
 * fieldDescriptor and skipDefault must therefore be set before add is called.
 */
package proto.encoder;

import java.io.IOException;

import encoders.FieldDescriptor;

/** The context a value encoder writes through: the field, whether defaults are skipped. */
public final class NestedContext {
    public final ProtobufDataEncoder encoder;
    public boolean inline;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;

    public NestedContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    public NestedContext add(Object value) throws IOException {
        encoder.encodeObject(fieldDescriptor, value, skipDefault);
        // Returning this lets calls chain, and each add writes immediately rather than buffering.
        return this;
    }
}
