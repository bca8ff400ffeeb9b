/*
 * Immutable linked list of context elements. Each node holds one element and a left context, which
 * is either another node or a lone element. get walks from the newest element toward the oldest,
 * while fold visits the oldest first. minusKey rebuilds only the nodes it has to. equals compares
 * size and then looks each element up by key, so element order does not affect it.
 */
package coroutines;

import binding.ViewBinder;
import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: left holds the earlier ones and element the last one added.
 */
public final class CombinedContext implements CoroutineContext {
    public final ContextElement element;
    public final CoroutineContext left;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Folds left first, so the operation sees the oldest element first and this node's element
        // last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ViewBinder.plusContext(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        // Uses a loop rather than recursion, so a long chain costs no extra stack per element.
        CombinedContext current = this;
        while (true) {
            ContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            // Step left while the left side is still a node.
            if (current.left instanceof CombinedContext) {
                current = (CombinedContext) current.left;
            } else {
                // At the end of the chain, left is not a node, and it answers the lookup itself.
                return current.left.get(key);
            }
        }
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        // The key matches here: this node is dropped and left is returned unchanged.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing was removed further left, so the same node is returned and no copy is made.
        if (newLeft == left) {
            return this;
        }
        // Only this element remains, so it is returned alone instead of being wrapped in a node
        // with an empty left.
        if (newLeft == EmptyCoroutineContext.instance) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    private int size() {
        return (Integer) fold(0, new FoldOperation(5));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Contexts with different sizes cannot be equal; when the sizes match, the loop below
        // checks every element of this context against other.
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext otherContext = (CombinedContext) other;
        CoroutineContext current = this;
        while (current instanceof CombinedContext) {
            ContextElement own = ((CombinedContext) current).element;
            if (!own.equals(otherContext.get(own.getKey()))) {
                return false;
            }
            current = ((CombinedContext) current).left;
        }
        // The leftmost entry is a lone element, not a node, and it is checked the same way.
        ContextElement last = (ContextElement) current;
        return last.equals(otherContext.get(last.getKey()));
    }

    @Override
    public int hashCode() {
        // Adds the hashes along the whole chain, so contexts holding the same elements in any
        // order get the same hash, matching equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", new FoldOperation(0)) + "]";
    }
}
