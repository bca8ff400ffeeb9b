/*
 * Writes fields through one add overload per value type. Each call takes the field's
 * FieldDescriptor and returns an encoder, so calls chain as add(a, 1).add(b, true).
 */
package encoders;

import java.io.IOException;

/** Writes a message's fields; each add returns the encoder for chaining. */
public interface DataEncoder {
    DataEncoder add(FieldDescriptor name, double value) throws IOException;

    DataEncoder add(FieldDescriptor name, int value) throws IOException;

    DataEncoder add(FieldDescriptor name, long value) throws IOException;

    DataEncoder add(FieldDescriptor name, boolean value) throws IOException;

    /**
     * The overload is picked at compile time: an int goes to the int overload, but an Integer
     * variable goes here.
     */
    DataEncoder add(FieldDescriptor name, Object value) throws IOException;
}
