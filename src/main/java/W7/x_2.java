/*
 * Call that can be started and reports its outcome to the callback given to e.
 */
package W7;

/** A Retrofit call that can be enqueued: e(callback). */
public interface x_2 extends d_2 {
    void e(request.ResponseCallback callback);
}
