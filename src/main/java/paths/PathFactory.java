/*
 * Converts a java.io.File into this code's Path by way of okio.Path.get.
 */
package paths;

import java.io.File;

import fileio.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static Path fromFile(File file) {
        return new Path(okio.Path.get(file));
    }
}
