/*
 * Wraps an okio path. Two wrappers are equal, and hash alike, exactly when their okio paths are,
 * so a Path works as a map key. SEPARATOR is the platform's directory separator.
 */
package fileio;

/** okio's Path under the name the code calls. */
public final class Path {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;
    public final okio.Path path;

    public Path(okio.Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
