/*
 * Observer that turns a single-string stream's completion or error into FileCopyCallback calls;
 * emitted strings are ignored.
 */
package app.support;

import androidx.annotation.NonNull;

import java.io.File;

import io.reactivex.rxjava3.observers.DisposableObserver;

public final class CopyTask extends DisposableObserver<String> {

    public final FileCopyCallback callback;
    public final File source;
    public final String destinationName;

    public CopyTask(FileCopyCallback callback, File source, String destinationName) {
        this.callback = callback;
        this.source = source;
        this.destinationName = destinationName;
    }

    @Override
    public final void onComplete() {
        try {
            // An exception thrown by the callback is printed here and not passed on to the stream.
            callback.onCopied(source, new File(destinationName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNext(@NonNull String message) {

    }

    @Override
    public final void onError(@NonNull Throwable e) {
        // Errors go straight to the callback, without the try/catch used on completion.
        callback.onFailure(e);
    }
}
