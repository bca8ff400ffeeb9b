/*
 * Each write overload adds its byte count to the public count field, and the bytes themselves are
 * discarded. For example, write(buf, 2, 5) adds 5, and write of an empty array adds 0.
 */
package proto.encoder;

import java.io.OutputStream;

/** Counts the bytes written to it and keeps none. */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
