package coroutines;

/** The key of a context element; elements are looked up and removed by key. */
public interface ContextKey {
}
