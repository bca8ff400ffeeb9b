/*
 * Base for a single context element that serves as a one-element context. plus, get and minusKey
 * pass this element to ViewBinder helpers, and fold applies the operation once to the element. The
 * key is fixed at construction.
 */
package coroutines;

import binding.ViewBinder;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ViewBinder.plusContext(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ViewBinder.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ViewBinder.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With one element, folding is one call to the operation with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }
}
