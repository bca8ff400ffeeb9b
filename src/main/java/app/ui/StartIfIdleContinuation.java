/*
 * Suspend-lambda body that starts a BackgroundTask only when the task is idle. j builds a fresh
 * instance through l and runs its n. n checks the running flag and, when it is clear, calls start
 * with a copy of the captured arguments.
 */
package app.ui;

import java.util.Arrays;
import kotlin.ResultKt;

public final class StartIfIdleContinuation extends M6.h implements U6.p_2 {
    public final Object[] $args;
    public final BackgroundTask this$0;

    @Override
    public final Object n(Object result) {
        Object[] args;
        ResultKt.throwOnFailure(result);
        // When the task is already running the request is dropped, not queued, and Unit is still
        // returned.
        if (!this.this$0.running) {
            BackgroundTask backgroundTask = this.this$0;
            args = this.$args;
            backgroundTask.start(Arrays.copyOf(args, args.length));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((StartIfIdleContinuation) l((K6.d_2) completion, scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final K6.d_2 l(K6.d_2 completion, Object scope) {
        BackgroundTask backgroundTask = this.this$0;
        Object[] args = this.$args;
        return new StartIfIdleContinuation(backgroundTask, args, completion);
    }

    public StartIfIdleContinuation(BackgroundTask backgroundTask, Object[] args, K6.d_2 completion) {
        super(2, completion);
        this.this$0 = backgroundTask;
        this.$args = args;
    }
}
