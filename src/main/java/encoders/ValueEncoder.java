package encoders;

/** An encoder for a single value, written through a value context. */
public interface ValueEncoder extends Encoder {
}
