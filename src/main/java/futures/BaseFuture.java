/*
 * Completes only once: the first set or setException wins and returns true, and every later call
 * returns false.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/** A future completed by set or setException. */
public class BaseFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
