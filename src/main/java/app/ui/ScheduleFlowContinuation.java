/*
 * Suspend-lambda body that restarts a BackgroundTask. l makes a fresh copy bound to the given
 * scope, and j calls l and then n on that copy. n calls reset on the task, then passes flow and a
 * CopyArgsInvokeContinuation over the same arguments to x_2.e.
 */
package app.ui;

import f7.s_2;
import f7.v_2;
import f7.x_2;
import kotlin.ResultKt;

public final class ScheduleFlowContinuation extends M6.h implements U6.p_2 {
    public final Object[] $args;
    public final s_2 $flow;
    /**
     * Holds the scope given to l. n casts it to v_2, so n must run on an instance made by l, as j
     * arranges.
     */
    public Object L$0;
    public final BackgroundTask this$0;

    @Override
    public final K6.d_2 l(K6.d_2 completion, Object scope) {
        s_2 flow = this.$flow;
        Object[] args = this.$args;
        ScheduleFlowContinuation scheduleFlowContinuation = new ScheduleFlowContinuation(this.this$0, flow, args, completion);
        scheduleFlowContinuation.L$0 = scope;
        return scheduleFlowContinuation;
    }

    @Override
    public final Object n(Object result) {
        Object[] args;
        ResultKt.throwOnFailure(result);
        v_2 scope = (v_2) this.L$0;
        BackgroundTask backgroundTask = this.this$0;
        backgroundTask.reset();
        s_2 flow = this.$flow;
        args = this.$args;
        // Runs the task body in the given scope and keeps the resulting job on the task.
        backgroundTask.job = x_2.e(scope, flow, new CopyArgsInvokeContinuation(backgroundTask, args, null), 2);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        ScheduleFlowContinuation scheduleFlowContinuation = (ScheduleFlowContinuation) l((K6.d_2) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // j discards n's result and returns Unit itself.
        scheduleFlowContinuation.n(unit);
        return unit;
    }

    public ScheduleFlowContinuation(BackgroundTask backgroundTask, s_2 flow, Object[] args, K6.d_2 completion) {
        super(2, completion);
        this.this$0 = backgroundTask;
        this.$flow = flow;
        this.$args = args;
    }
}
