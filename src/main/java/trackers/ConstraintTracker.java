package trackers;

/** Tracks one constraint (battery, network, storage); currentState is its last value. */
public final class ConstraintTracker {
    public volatile Object currentState;
}
