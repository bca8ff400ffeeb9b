/*
 * Walks the array with one index that starts at 0; next returns the element and advances. Past the
 * end it throws NoSuchElementException carrying the index reached, and remove keeps Iterator's
 * default behaviour.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** kotlin.jvm.internal.ArrayIterator: the elements of an array, in order. */
public final class ElementIterator implements Iterator {
    private final Object[] array;
    private int index;

    public ElementIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
