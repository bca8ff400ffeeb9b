/*
 * Two-argument function: invoke passes both arguments, in the same order, to j and returns its
 * result.
 */
package U6;

/** kotlin.jvm.functions.Function2 under its shrunk name: implementers give j(x, y); invoke calls it. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
