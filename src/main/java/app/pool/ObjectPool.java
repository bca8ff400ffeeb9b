/*
 * acquire hands out an instance; release takes one back and returns a boolean result.
 */
package app.pool;

/** A pool of reusable objects. */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
