/*
 * encode casts the value to a Map.Entry and the context to a DataEncoder, then writes the entry's
 * key and then its value as two fields on that encoder. A value or context of any other type fails
 * with ClassCastException.
 */
package codec;

import encoders.DataEncoder;
import encoders.ObjectEncoder;

import java.io.IOException;
import java.util.Map;

import proto.encoder.ProtobufDataEncoder;

/** Kind 1: the encoder of a protobuf map entry, its key under KEY_DESCRIPTOR and its value under VALUE_DESCRIPTOR. */
public final class NoopEncoder implements ObjectEncoder {
    public final int kind;

    public NoopEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
        ((DataEncoder) context).add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey()).add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
