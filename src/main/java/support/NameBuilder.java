/*
 * Turns a stored value back into an ordinal: value 3 gives ordinal 2, and 0 throws a
 * NullPointerException.
 */
package support;

/**
 * Ordinals of enums kept as ints: constant k is stored as k + 1, so 0 stands for null.
 */
public final class NameBuilder {
    private NameBuilder() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
