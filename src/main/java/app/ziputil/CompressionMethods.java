/*
 * Validates a code against zip4j's CompressionMethod enum and returns that enum's code.
 */
package app.ziputil;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.CompressionMethod;

/** Checks a compression method code (0 store, 8 deflate, 99 AES) and returns it. */
public final class CompressionMethods {
    private CompressionMethods() {
    }

    public static int fromCode(int code) throws ZipException {
        // An unknown code makes zip4j throw ZipException, which reaches the caller.
        return CompressionMethod.getCompressionMethodFromCode(code).getCode();
    }
}
