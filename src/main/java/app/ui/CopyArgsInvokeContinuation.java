package app.ui;

import java.util.Arrays;
import kotlin.ResultKt;

/**
 * Runs the task's doInBackground with the captured arguments; the scope passed to l is ignored.
 */
public final class CopyArgsInvokeContinuation extends M6.h implements U6.p_2 {
    public final Object[] $args;
    public final BackgroundTask this$0;

    @Override
    public final Object n(Object result) {
        Object[] args;
        ResultKt.throwOnFailure(result);
        args = this.$args;
        // doInBackground gets a fresh copy each time, so changes it makes to the array never reach $args.
        return this.this$0.doInBackground(Arrays.copyOf(args, args.length));
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((CopyArgsInvokeContinuation) l((K6.d_2) completion, scope)).n(kotlin.Unit.INSTANCE);
    }

    public CopyArgsInvokeContinuation(BackgroundTask backgroundTask, Object[] args, K6.d_2 completion) {
        super(2, completion);
        this.this$0 = backgroundTask;
        this.$args = args;
    }

    @Override
    public final K6.d_2 l(K6.d_2 completion, Object scope) {
        Object[] args = this.$args;
        BackgroundTask backgroundTask = this.this$0;
        return new CopyArgsInvokeContinuation(backgroundTask, args, completion);
    }
}
