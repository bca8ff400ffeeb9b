/*
 * Single-method source of a value, read through get.
 */
package sources;

/** Where a resolved task's value comes from. */
public interface TaskSource {
    Object get();
}
