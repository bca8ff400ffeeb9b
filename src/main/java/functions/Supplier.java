/*
 * Bridges the library's a call to produce for implementers.
 */
package functions;

/** A Function0 whose implementers give produce(). */
public interface Supplier extends U6.a_2 {
    Object produce();

    @Override
    default Object a() {
        return produce();
    }
}
