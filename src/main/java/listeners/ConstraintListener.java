/*
 * One callback method that takes the new state as an untyped Object.
 */
package listeners;

/** Told when a tracked constraint changes. */
public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
