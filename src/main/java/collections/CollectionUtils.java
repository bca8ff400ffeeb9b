/*
 * A single static pass-through to CollectionsKt.plus; the private constructor keeps the class from
 * being instantiated, and it holds no state.
 */
package collections;

import java.util.Collection;
import java.util.List;

/** kotlin.collections' Collection.plus(Iterable): a new list of both, in order. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List plus(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
