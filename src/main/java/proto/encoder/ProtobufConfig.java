/*
 * Implements the Protobuf annotation interface as a plain value that holds only a field number.
 * Because the int encoding is always IntEncoding.DEFAULT, equals, hashCode and toString depend on
 * the tag alone.
 */
package proto.encoder;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ProtobufConfig with the same tag is equal; the encoding test that follows
        // always holds.
        if (o instanceof ProtobufConfig) {
            ProtobufConfig other = (ProtobufConfig) o;
            // intEncoding jest zawsze DEFAULT
            if (tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The second term is the same for every instance, so two configs with equal tags always
        // get equal hashes, as equals requires.
        return (0xde0d66 ^ tag) + (0x79ad669e ^ IntEncoding.DEFAULT.hashCode());
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
