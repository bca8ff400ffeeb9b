/*
 * Opens a file read-only; currentFile starts as this same object.
 */
package app.zipio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/** A zip file opened for reading; seeks go to currentFile, the part being read. */
public class ZipFileAccess extends RandomAccessFile {
    public RandomAccessFile currentFile;

    public ZipFileAccess(File file) throws FileNotFoundException {
        // Mode r throws FileNotFoundException when the file is missing or cannot be opened for
        // reading.
        super(file, "r");
        currentFile = this;
    }
}
