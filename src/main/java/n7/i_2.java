package n7;

public abstract class i_2 {
    /**
     * a and f are computed once, when i_2 is initialized; later changes to the named properties
     * have no effect.
     */
    public static final int a = k7.b_2.l(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final d4.a_2 b = new d4.a_2("PERMIT");
    public static final d4.a_2 c = new d4.a_2("TAKEN");
    public static final d4.a_2 d = new d4.a_2("BROKEN");
    public static final d4.a_2 e = new d4.a_2("CANCELLED");
    public static final int f = k7.b_2.l(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
