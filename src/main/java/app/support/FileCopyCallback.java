/*
 * Receives the outcome of an asynchronous copy: both files, or the error.
 */
package app.support;

import java.io.File;

public interface FileCopyCallback {
    void onCopied(File src, File destination);
    void onFailure(Throwable error);
}
