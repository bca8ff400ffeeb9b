/*
 * Bridges the library's e call to map for implementers.
 */
package functions;

/** A Function1 whose implementers give map(x). */
public interface Mapper extends U6.l_2 {
    Object map(Object p1);

    @Override
    default Object e(Object p1) {
        return map(p1);
    }
}
