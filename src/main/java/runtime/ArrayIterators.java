/*
 * Static factory that wraps an object array in an ElementIterator; the private constructor
 * prevents instances.
 */
package runtime;

import collections.ElementIterator;

/** kotlin.jvm.internal.ArrayIteratorKt.iterator(array). */
public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static ElementIterator iterator(Object[] array) {
        return new ElementIterator(array);
    }
}
