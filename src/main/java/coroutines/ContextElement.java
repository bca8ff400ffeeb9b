/*
 * A context entry that is itself a context and reports its key.
 */
package coroutines;

public interface ContextElement extends CoroutineContext {

    ContextKey getKey();
}
