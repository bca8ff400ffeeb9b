/*
 * Decides by the path string's suffix alone: a/B.class is dropped and a/b.txt is kept. The check
 * is case-sensitive, so a/B.CLASS is kept.
 */
package paths;

import fileio.Path;

public final class PathFilters {
    private PathFilters() {
    }

    /** Class files are left out of a classpath archive's index. */
    public static boolean shouldKeep(Path path) {
        return !path.toString().endsWith(".class");
    }
}
