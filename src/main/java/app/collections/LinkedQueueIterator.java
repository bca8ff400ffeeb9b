package app.collections;

import app.bridge.MultiRoleHolder;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Weakly consistent iterator: every link is read under the owning queue's lock, and items are
 * captured ahead of time, so next() never re-reads a removed node.
 */
public final class LinkedQueueIterator implements Iterator {

    public final LinkedQueue queue;
    public final LinkedQueue owner;

    public LinkedQueueIterator(LinkedQueue queue) {
        this.queue = queue;
        this.owner = queue;

        final ReentrantLock lock = queue.lock;
        lock.lock();

        try {
            // The first item is captured here so that once hasNext() is true, next() returns it
            // even if it has since been removed.
            MultiRoleHolder current = this.nextNode = queue.head;
            nextItem = current == null ? null : current.primary;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Pointer to next node to return, or null if none.
     */
    public MultiRoleHolder nextNode;

    /**
     * nextItem holds on to item fields because once we claim that
     * an element exists in hasNext(), we must return it even if it
     * was concurrently removed by another thread.
     */
    public Object nextItem;

    /**
     * Node last returned by next
     */
    public MultiRoleHolder lastReturned;

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public final Object next() {
        MultiRoleHolder node = nextNode;
        if (node == null) throw new NoSuchElementException();
        lastReturned = node;
        Object x = nextItem;
        ReentrantLock lock = owner.lock;
        lock.lock();
        try {
            MultiRoleHolder p = nextNode;
            for (; ; ) {
                // tertiary is the successor link.
                MultiRoleHolder q = (MultiRoleHolder) p.tertiary;
                if (q == null) {
                    // p is last node
                    nextNode = null;
                    nextItem = null;
                    break;
                }
                Object item = q.primary;
                if (item != null) {
                    nextNode = q;
                    nextItem = item;
                    break;
                }
                // skip over nulls
                if (p == q) {
                    // new head
                    MultiRoleHolder head = queue.head;
                    // A self-linked node has left the queue, so iteration restarts from the
                    // current head instead of looping forever.
                    nextNode = head;
                    nextItem = head == null ? null : head.primary;
                    break;
                }
                // A null item marks a removed node, so skip it and keep walking.
                p = q;
            }
        } finally {
            lock.unlock();
        }

        return x;
    }

    @Override
    public final void remove() {
        MultiRoleHolder last = lastReturned;
        if (last == null) throw new IllegalStateException();
        // Cleared so that remove() works at most once per next().
        lastReturned = null;
        LinkedQueue owner = this.owner;
        ReentrantLock lock = owner.lock;
        lock.lock();
        try {
            // A null item means the node was already removed by another thread, so it is not
            // unlinked again.
            if (last.primary != null) owner.unlink(last);
        } finally {
            lock.unlock();
        }
    }
}
