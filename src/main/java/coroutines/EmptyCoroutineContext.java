/*
 * A context with no elements, shared through one instance. fold returns the initial value
 * untouched, get finds nothing, minusKey returns this context, and plus returns the other context
 * unchanged. This makes it the identity when contexts are combined.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import checks.NullChecks;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final int hashCode() {
        // The constant hash matches an element-free context.
        return 0;
    }
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        NullChecks.checkParameter("key", key);
        return null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // The key is checked for null even though no element can match it.
        NullChecks.checkParameter("key", key);
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Checked before return, so a null context fails here and is not handed on.
        NullChecks.checkParameter("context", context);
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
