/*
 * The list wraps the array, so setting an element writes through to it, while adding or removing
 * throws.
 */
package app.collections;

import java.util.List;

/** kotlin.collections' Array.asList(): a fixed-size list view of the array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
