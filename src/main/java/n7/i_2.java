/*
 * Shared constants: four marker symbols plus two tuning values, spin cycles and segment size, each
 * read through SystemProps.systemProp under a kotlinx.coroutines.semaphore property name.
 */
package n7;

import kotlinx.coroutines.internal.Symbol;

public abstract class i_2 {
    public static final int a = coroutines.SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol b = new Symbol("PERMIT");
    public static final Symbol c = new Symbol("TAKEN");
    public static final Symbol d = new Symbol("BROKEN");
    public static final Symbol e = new Symbol("CANCELLED");
    public static final int f = coroutines.SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
