/*
 * Completes its CompletableFuture once. After the first setResult or setException, later calls
 * have no effect, because complete and completeExceptionally ignore a future that is already done.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/** Completes a task with a result or a failure. */
public final class TaskCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void setResult(Object result) {
        future.complete(result);
    }

    public void setException(Exception exception) {
        future.completeExceptionally(exception);
    }
}
