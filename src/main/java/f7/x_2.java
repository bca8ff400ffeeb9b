/*
 * Starts coroutines with launch after resolving the default-argument bit mask. A set bit, or a
 * null argument, picks EmptyCoroutineContext for the context and CoroutineStart.DEFAULT for the
 * start mode.
 */
package f7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under its shrunk name, in the form Java sees after default arguments:
 * the last int says which arguments are left to their defaults (1 the context, 2 the start mode).
 * coroutines.Launcher, coroutines.CoroutineLauncher and async.ScopeBuilders are this under
 * second names.
 */
public class x_2 {
    protected x_2() {
    }

    /** launch(scope, context, block) with the start mode left to its default. */
    public static Job e(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Forcing bit 2 means the start mode is always DEFAULT here: defaults 0 becomes 2. The
        // context is kept unless bit 1 is set or it is null.
        return launch(scope, context, null, block, defaults | 2);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
