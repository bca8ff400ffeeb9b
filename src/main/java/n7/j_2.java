/*
 * Passes id, previous segment and pointer count through to coroutines.Segment. slots holds i_2.f
 * atomic references, all null at first.
 */
package n7;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** kotlinx.coroutines' SemaphoreSegment: segment id of the waiter queue, with i_2.f slots. */
public final class j_2 extends coroutines.Segment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(i_2.f);

    public j_2(long id, j_2 prev, int pointers) {
        super(id, prev, pointers);
    }
}
