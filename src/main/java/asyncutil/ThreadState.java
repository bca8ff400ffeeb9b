/*
 * Two arrays, sized once by count and used in pairs: values[i] goes with elements[i]. index starts
 * at 0 and context is fixed.
 */
package asyncutil;

import coroutines.CoroutineContext;

/** The old thread states saved while a context's thread-bound elements are set, in order. */
public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    public int index;

    public ThreadState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadBoundElement[count];
    }
}
