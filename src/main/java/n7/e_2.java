/*
 * A two-argument function object whose j turns a Number index and a previous j_2 into a new j_2
 * with third argument 0; E is its one shared instance.
 */
package n7;

import U6.p_2;

public final class e_2 extends V6.h implements p_2 {
    public static final e_2 E = new e_2(2, i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public e_2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The index is read with longValue, so any Number works; e.g. Integer 3 becomes 3L.
        long longValue = ((Number) obj).longValue();
        j_2 previous = (j_2) obj2;
        int maxSpinCycles = i_2.a;
        return new j_2(longValue, previous, 0);
    }
}
