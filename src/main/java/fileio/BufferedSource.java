/*
 * Reads little-endian ints, shorts and longs from a wrapped okio source, skips bytes, and decodes
 * a given number of bytes as UTF-8. Each read throws an EOFException if the source ends first, and
 * close releases the underlying source.
 */
package fileio;

import java.io.IOException;

/** A buffered okio source with the little-endian reads the zip scan calls. */
public final class BufferedSource {
    private final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public int readIntLe() throws IOException {
        return source.readIntLe();
    }

    public short readShortLe() throws IOException {
        // The 16-bit value comes back signed, so a field of 0xFFFF reads as -1.
        return source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    public String readString(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
