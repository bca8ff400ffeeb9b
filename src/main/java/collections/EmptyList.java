/*
 * INSTANCE is fetched once, when the class loads, and is shared by every caller.
 */
package collections;

import java.util.List;

/** kotlin.collections' emptyList(). */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
