/*
 * Function adapter whose getFunctionDelegate reports the function that a() returns, so the wrapper
 * can be traced back to what it adapts.
 */
package V6;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name: a() gives the wrapped function. */
public interface f_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
