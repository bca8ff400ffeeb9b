/*
 * Bridges the library's e call to invoke, so implementers write only invoke.
 */
package functions;

/** A Function1 whose implementers give invoke(x) directly. */
public interface Function1 extends U6.l_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object e(Object p1) {
        return invoke(p1);
    }
}
