/*
 * Two plain lists of holders; recycleCachedViewAt moves one holder from the cache to the end of
 * the recycled pool.
 */
package app.recycler;

import java.util.ArrayList;

/** The detached rows kept for reuse. */
public final class Recycler {
    public final ArrayList cachedViews = new ArrayList();
    public final ArrayList recycledViews = new ArrayList();

    /** Moves the cached holder at index to the recycled pool. */
    public void recycleCachedViewAt(int index) {
        // remove shifts later cache entries down by one. An out-of-range index throws
        // IndexOutOfBoundsException before the pool changes.
        recycledViews.add(cachedViews.remove(index));
    }
}
