/*
 * A one-method supplier contract: each get() call returns an untyped Object.
 */
package inject;

/** Provides a value on demand. */
public interface ValueProvider {
    Object get();
}
