/*
 * Returns kotlin's one-element listOf result as a raw List for Java callers.
 */
package shared;

import java.util.List;

/** kotlin.collections' listOf(element): an immutable list of one element. */
public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
