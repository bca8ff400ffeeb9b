/*
 * An immutable pair built by ZipFiles.readEntry, which always hands it a non-negative offset
 * widened from unsigned 32 bits.
 */
package internal;

import fileio.Path;

/** One central directory entry: its path and the offset of its local header. */
public final class ZipEntry {
    public final Path path;
    public final long offset;

    public ZipEntry(Path path, long offset) {
        this.path = path;
        this.offset = offset;
    }
}
