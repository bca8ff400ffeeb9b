/*
 * Adapts any library coroutine scope to this type. Values already of this type, and anything that
 * is not a scope, null included, pass through unchanged.
 */
package f7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under its shrunk name. of() gives a scope made by the real
 * library (a launched coroutine, lifecycleScope) this type, with the same context; any other value
 * is returned as it is.
 */
public interface v_2 extends CoroutineScope {

    static Object of(Object value) {
        if (!(value instanceof CoroutineScope) || value instanceof v_2) {
            return value;
        }
        CoroutineScope scope = (CoroutineScope) value;
        // The lambda reads the wrapped scope's context on every call, so the result shares that
        // scope's Job and cancellation.
        return (v_2) scope::getCoroutineContext;
    }
}
