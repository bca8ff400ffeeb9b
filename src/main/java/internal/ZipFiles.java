/*
 * Parses central directory file headers from a BufferedSource and indexes the parsed entries by
 * path. readEntry must start with the source at a header's first byte. It consumes exactly one
 * whole header, including its variable-length name, extra field and comment, so repeated calls
 * walk consecutive headers. buildIndex keys the resulting list by path.
 */
package internal;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import fileio.BufferedSource;
import fileio.Path;

/** Central directory reading for ClasspathFileSystem. */
public final class ZipFiles {
    private ZipFiles() {
    }

    public static String toHexString(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header (signature 0x02014b50). */
    public static ZipEntry readEntry(BufferedSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // version made by, version needed, flags, method, time, date, crc, sizes: 24 bytes
        source.skip(24L);
        // These lengths are unsigned 16-bit fields, so the mask turns a raw short of -1 into 65535
        // instead of a negative skip or read length.
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        // disk number, internal and external attributes: 8 bytes
        source.skip(8L);
        // The offset is unsigned 32 bits, so masking into a long keeps 0xFFFFFFFF as 4294967295
        // rather than -1.
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readString(nameLength);
        source.skip(extraLength);
        source.skip(commentLength);
        return new ZipEntry(new Path(ClasspathFileSystem.ROOT.path.resolve(name)), offset);
    }

    public static LinkedHashMap buildIndex(List entries) {
        LinkedHashMap index = new LinkedHashMap();
        for (Object entry : entries) {
            // If a path repeats, the later entry replaces the earlier value but keeps the key's
            // first insertion position, because re-putting into a LinkedHashMap does not reorder
            // it.
            index.put(((ZipEntry) entry).path, entry);
        }
        return index;
    }
}
