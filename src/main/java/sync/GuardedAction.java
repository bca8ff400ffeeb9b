/*
 * Single-method unit of work that returns an Object from execute.
 */
package sync;

/** Work run while holding the transport's synchronization guard. */
public interface GuardedAction {
    Object execute();
}
