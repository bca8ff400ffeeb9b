package V6;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name: a() gives the wrapped function. */
public interface f_2 extends FunctionAdapter {
    G6.a_2 a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
