/*
 * Starts collecting a flow in the scope and returns the Job. Cancelling that Job, or the scope,
 * stops the collection.
 */
package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' Flow.launchIn(scope): collects the flow in a new coroutine of the scope. */
public final class FlowLauncher {
    private FlowLauncher() {
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
