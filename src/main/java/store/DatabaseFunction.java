/*
 * Callback given the open database as an Object; inTransaction returns its result.
 */
package store;

/** Work done on the event database inside one transaction. */
public interface DatabaseFunction {
    Object apply(Object database);
}
