/*
 * Call view that offers only n(), the request whose tags callbacks read.
 */
package W7;

/** A Retrofit call as its callbacks see it: n() its request. */
public interface d_2 {
    B7.A_2 n();
}
