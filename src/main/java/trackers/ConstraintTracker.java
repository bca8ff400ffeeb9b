/*
 * Base for one tracked constraint: subclasses supply the system reading and the start and stop
 * hooks. Listeners are kept in insertion order in a set that rejects duplicates. Removal happens
 * under lock, and only the removal that empties the set calls stopTracking.
 */
package trackers;

import java.util.LinkedHashSet;

import listeners.ConstraintListener;

/** Tracks one constraint (battery, network, storage); currentState is its last value. */
public class ConstraintTracker {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");
    /**
     * Volatile, so a read made outside lock still sees the latest value written.
     */
    public volatile Object currentState;
    /** Guards listeners and currentState (eltevex.StateCollector adds under it). */
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();

    /** The state read when the first listener arrives; subclasses read the system. */
    public Object readState() {
        return currentState;
    }

    public void startTracking() {
    }

    public void stopTracking() {
    }

    /** The last listener to leave stops the tracking. */
    public void removeListener(ConstraintListener listener) {
        synchronized (lock) {
            // Removing a listener that is not present leaves tracking alone, even when the set is
            // already empty.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
