/*
 * Forwards every read, skip, mark, reset and close to the wrapped BufferedInputStream. Only
 * available() differs: it reports the fixed length given at construction instead of asking the
 * stream.
 */
package io.stream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    /**
     * This is set once and never decremented as bytes are consumed.
     */
    public final int length;
    public final BufferedInputStream stream;

    public BoundedInputStream(BufferedInputStream bufferedInputStream, int i) {
        this.stream = bufferedInputStream;
        this.length = i;
    }

    /**
     * Built with 100, this still returns 100 after 40 bytes have been read, because nothing
     * updates length.
     */
    @Override
    public final int available() {
        return this.length;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int i) {
        this.stream.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    /**
     * Reads are not stopped at length; they return whatever the wrapped stream yields, including
     * -1 at its end.
     */
    @Override
    public final int read() throws IOException {
        return this.stream.read();
    }

    @Override
    public final void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        return this.stream.skip(j);
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return this.stream.read(bArr);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return this.stream.read(bArr, i, i2);
    }
}
