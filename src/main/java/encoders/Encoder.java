/*
 * A single-method interface: encode writes a value through the context it is given and may throw
 * IOException.
 */
package encoders;

import java.io.IOException;

/** Writes a value through an encoder context. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
