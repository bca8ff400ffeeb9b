package store;

/** Where the transport keeps events until they are uploaded. */
public interface EventStore {
}
