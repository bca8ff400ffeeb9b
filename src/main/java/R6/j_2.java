package R6;

import java.io.File;

/** kotlin.io's File.deleteRecursively(): deletes the file or directory with everything in it. */
public final class j_2 {
    private j_2() {
    }

    public static boolean t(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
