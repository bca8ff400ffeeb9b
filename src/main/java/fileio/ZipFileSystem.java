/*
 * Holds a zip archive's path, the file system it is read from, and its entry index. Reads reach
 * the archive through that underlying file system, and the caller closes each handle.
 */
package fileio;

import java.io.IOException;
import java.util.Map;

/** A zip archive read through its central directory index (entries by path). */
public final class ZipFileSystem extends FileSystem {
    public final Path zipPath;
    public final FileSystem fileSystem;
    public final Map entries;

    public ZipFileSystem(Path zipPath, FileSystem fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }

    @Override
    public FileHandle openReadOnly(Path file) throws IOException {
        return fileSystem.openReadOnly(zipPath);
    }
}
