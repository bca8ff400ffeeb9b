/*
 * One-argument function: invoke passes its argument to e unchanged and returns e's result.
 */
package U6;

/** kotlin.jvm.functions.Function1 under its shrunk name: implementers give e(x); invoke(x) calls it. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object e(Object p1);

    @Override
    default Object invoke(Object p1) {
        return e(p1);
    }
}
