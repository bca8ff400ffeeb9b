package encoders;

/** An encoder for a message object: writes its fields to the context. */
public interface ObjectEncoder extends Encoder {
}
