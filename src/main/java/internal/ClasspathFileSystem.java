/*
 * Holds a class loader and a FileSystem passed alongside it, both fixed at construction. ROOT is
 * the slash path that ZipFiles.readEntry resolves every entry name against.
 */
package internal;

import fileio.FileSystem;
import fileio.Path;

/** A file system over a class loader's directory and archive roots. */
public final class ClasspathFileSystem {
    public static final Path ROOT = new Path(okio.Path.get("/"));
    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
