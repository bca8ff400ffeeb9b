/*
 * Decodes little-endian integers from byte arrays at a given offset.
 */
package app.util;

/** Little-endian reads of zip header fields, with reusable 2-, 4- and 8-byte buffers. */
public final class ByteReader {
    public final byte[] shortBuffer = new byte[2];
    public final byte[] intBuffer = new byte[4];
    public final byte[] longBuffer = new byte[8];
    public final int kind;

    public ByteReader(int kind) {
        this.kind = kind;
    }

    /** Eight bytes from offset; bytes past the end of a shorter array count as 0. */
    public long readLong(byte[] data, int offset) {
        long value = 0L;
        // Goes from the highest byte down, shifting left each time, so data[offset] ends up least
        // significant: bytes 01 02 followed by zeros give 0x0201.
        for (int i = 7; i >= 0; i--) {
            int index = offset + i;
            value = (value << 8) | (index < data.length ? data[index] & 0xffL : 0L);
        }
        return value;
    }

    public static int readInt(byte[] data, int offset) {
        // Masking each byte with 0xff stops sign extension; the fourth byte can still make the
        // result negative.
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }

    public static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8;
    }
}
