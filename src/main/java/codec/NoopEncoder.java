package codec;

import encoders.ObjectEncoder;

/** An encoder that writes nothing. */
public final class NoopEncoder implements ObjectEncoder {
    public final int kind;

    public NoopEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) {
    }
}
