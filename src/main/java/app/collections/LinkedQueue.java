package app.collections;

import app.bridge.MultiRoleHolder;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A doubly linked queue guarded by one lock. Nodes are MultiRoleHolders: primary is the item,
 * secondary the previous node and tertiary the next one.
 */
public final class LinkedQueue {
    public final ReentrantLock lock = new ReentrantLock();
    public MultiRoleHolder head;
    public MultiRoleHolder tail;
    public int count;

    /** Unlinks node x; call with the lock held. Its item is cleared so iterators skip it. */
    public void unlink(MultiRoleHolder x) {
        MultiRoleHolder prev = (MultiRoleHolder) x.secondary;
        MultiRoleHolder next = (MultiRoleHolder) x.tertiary;
        if (prev == null) {
            head = next;
        } else {
            prev.tertiary = next;
        }
        if (next == null) {
            tail = prev;
        } else {
            next.secondary = prev;
        }
        // A removed head links to itself, so an iterator standing on it restarts from the head.
        if (prev == null) {
            x.tertiary = x;
        }
        x.secondary = null;
        x.primary = null;
        count--;
    }
}
