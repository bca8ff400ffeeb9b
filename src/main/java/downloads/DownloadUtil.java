/*
 * Holds a single static logLevel, mutable and starting at 0; the private constructor keeps the
 * class from being instantiated.
 */
package downloads;

/** okdownload's utilities: the log level. */
public final class DownloadUtil {
    public static int logLevel = 0;

    private DownloadUtil() {
    }
}
