/*
 * Static helpers that give default behaviour for coroutine contexts and single elements.
 */
package binding;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import coroutines.FoldOperation;

/** The shared parts of a coroutine context: adding a context, and an element's lookup and removal. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** Adds every element of context to self; an element replaces one with the same key. */
    public static CoroutineContext plusContext(CoroutineContext self, CoroutineContext context) {
        // Adding the empty context changes nothing, so self is returned without folding.
        if (context == EmptyCoroutineContext.instance) {
            return self;
        }
        return (CoroutineContext) context.fold(self, new FoldOperation(1));
    }

    public static ContextElement getElement(ContextElement self, ContextKey key) {
        // An element is a context of one: it matches only its own key, compared by identity.
        return self.getKey() == key ? self : null;
    }

    public static CoroutineContext minusElementKey(ContextElement self, ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves the element
        // unchanged.
        return self.getKey() == key ? EmptyCoroutineContext.instance : self;
    }
}
