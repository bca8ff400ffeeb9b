/*
 * Delegates to CollectionsKt.last, so a one-element list returns that element; callers with
 * possibly empty lists must check first.
 */
package app.collections;

import java.util.List;

/** kotlin.collections' List.last(): the last element; an empty list throws NoSuchElementException. */
public final class Lists {
    private Lists() {
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
