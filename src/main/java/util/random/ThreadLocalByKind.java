/*
 * Holds one value per thread, built by initialValue on that thread's first get(). Only kind 2
 * yields a value, a new Random for each thread; every other kind starts as null.
 */
package util.random;

/** A ThreadLocal with an initial value chosen by kind: kind 2 gives each thread its own java.util.Random. */
public final class ThreadLocalByKind extends ThreadLocal {
    public final int kind;

    public ThreadLocalByKind(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new java.util.Random();
        }
        return null;
    }
}
