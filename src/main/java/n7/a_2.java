/*
 * Interface with c(Object) and an e that takes an M6.c_2 continuation.
 */
package n7;

public interface a_2 {
    void c(Object obj);

    Object e(M6.c_2 continuation);
}
