/*
 * Copies an array's elements into a list through kotlin's toList and returns it as a raw List.
 */
package util;

import java.util.List;

/** kotlin.collections' Array.toList(): a new list with the array's elements. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
