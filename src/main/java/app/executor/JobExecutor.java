/*
 * Forwards every command to the wrapped Executor with nothing added, so threading, ordering and
 * rejection all follow that executor.
 */
package app.executor;

import java.util.concurrent.Executor;

/** An executor a load job runs on. */
public final class JobExecutor implements Executor {
    public final Executor delegate;

    public JobExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
