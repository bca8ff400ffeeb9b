/*
 * Builds an enum's int constants as an array: values(3) gives {1, 2, 3}, count 0 gives an empty
 * array, and a negative count throws.
 */
package enums;

/**
 * The values of an enum compiled to int constants: values(count) gives the constants 1 to count.
 */
public final class IntEnumValues {
    private IntEnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
