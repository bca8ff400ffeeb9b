/*
 * Wraps an okio file handle to report the file's size and to open sources starting at a given byte
 * offset. Closing it releases the handle.
 */
package fileio;

import java.io.IOException;

/** okio's FileHandle under the name the code calls. */
public final class FileHandle {
    private final okio.FileHandle handle;

    public FileHandle(okio.FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public okio.Source source(long fileOffset) throws IOException {
        return handle.source(fileOffset);
    }

    public void close() throws IOException {
        handle.close();
    }
}
