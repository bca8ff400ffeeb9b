/*
 * Single-method supplier of an untyped Object, so callers cast the result.
 */
package app.provider;

/** Builds a new object on each call. */
public interface ObjectFactory {
    Object create();
}
