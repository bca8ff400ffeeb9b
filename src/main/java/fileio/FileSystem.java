/*
 * Opens files read-only through okio's system file system, wrapping both the path and the returned
 * handle; the caller must close the handle.
 */
package fileio;

import java.io.IOException;

/** A file system that opens files read-only; SYSTEM hands on to okio's. */
public class FileSystem {
    public static final FileSystem SYSTEM = new FileSystem();

    public FileHandle openReadOnly(Path file) throws IOException {
        return new FileHandle(okio.FileSystem.SYSTEM.openReadOnly(file.path));
    }
}
