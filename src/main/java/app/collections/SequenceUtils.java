/*
 * A Collection answers its size(), even 0; any other Iterable gets 10 without being iterated.
 */
package app.collections;

/** kotlin.collections' collectionSizeOrDefault(10): the size of a collection, else 10. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
