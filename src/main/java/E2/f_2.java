/*
 * Holds three untyped values and a kind tag that tells how to read them; a() hands back a new Task
 * already marked complete.
 */
package E2;

import playtasks.Task;

/**
 * A merged holder by kind: kind 11 is the content-info base (content URI, description, link URI in
 * a, b, c); the app set ID fallback's a() answers a task with no ID (no local ID is kept here).
 */
public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public Task a() {
        Task task = new Task();
        // Only complete is set; nothing else on the task is filled in.
        task.complete = true;
        return task;
    }
}
