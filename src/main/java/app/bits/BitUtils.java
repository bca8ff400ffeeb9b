package app.bits;

/** Bit tests on single bytes (zip header flags). */
public final class BitUtils {
    private BitUtils() {
    }

    /** True when bit number bit (0 is the lowest) of b is set. */
    public static boolean isBitSet(byte b, int bit) {
        return (b & (1L << bit)) != 0L;
    }
}
