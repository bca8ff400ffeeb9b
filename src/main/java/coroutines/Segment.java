/*
 * Base node with a fixed id and pointers count; only prev can change, and it is volatile so other
 * threads see the update.
 */
package coroutines;

/** kotlinx.coroutines' internal Segment: a node of a linked list of segments, with its id. */
public abstract class Segment {
    public final long id;
    public volatile Segment prev;
    public final int pointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
