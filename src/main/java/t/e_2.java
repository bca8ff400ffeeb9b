package t;

/**
 * The values of an enum compiled to int constants: d(count) gives the constants 1 to count.
 */
public final class e_2 {
    private e_2() {
    }

    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
