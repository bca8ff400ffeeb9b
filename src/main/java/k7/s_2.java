package k7;

/** kotlinx.coroutines' internal Segment: a node of a linked list of segments, with its id. */
public abstract class s_2 {
    public final long id;
    public volatile s_2 prev;
    public final int pointers;

    public s_2(long id, s_2 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
