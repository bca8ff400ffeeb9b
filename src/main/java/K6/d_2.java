/*
 * Continuation type used by the Java suspend blocks; of() adapts any Kotlin continuation to it.
 */
package K6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its shrunk name. of() lets a continuation made by the real
 * coroutine library be handed to the Java blocks that take this type.
 */
public interface d_2 extends Continuation<Object> {

    static d_2 of(Continuation continuation) {
        // Null and values already of this type are returned as they are, so wrappers are never
        // stacked.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        // Otherwise a new anonymous wrapper forwards the context and each result to the original;
        // every call makes a fresh wrapper, so it is never the same object as the argument.
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
