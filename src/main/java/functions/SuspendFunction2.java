package functions;

/** kotlin.jvm.functions.Function2 under a second name (fold operations and suspend blocks). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
