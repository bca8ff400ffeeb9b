/*
 * A single static call to ArraysKt.contains; a null element matches a null entry in the array.
 */
package collections;

/** kotlin.collections' Array.contains(element), compared with equals. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
