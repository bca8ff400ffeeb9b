/*
 * Fills a fresh array with i + 1 at index i; an n of 0 gives an empty array, and a negative n
 * throws NegativeArraySizeException.
 */
package app.enums;

/** The 1-based ordinals of an enum of n constants: range(3) is {1, 2, 3}. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] range(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
