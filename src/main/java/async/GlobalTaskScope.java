/*
 * One shared scope object, with the private constructor blocking any other. Coroutines launched in
 * it get no parent, so nothing cancels them as a group.
 */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlinx.coroutines' GlobalScope: a scope with an empty context, bound to no job. */
public final class GlobalTaskScope implements TaskScope {
    public static final GlobalTaskScope instance = new GlobalTaskScope();

    private GlobalTaskScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
