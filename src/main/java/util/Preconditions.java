/*
 * Checks a reference for null and hands the same reference back, so a caller can wrap an argument
 * inline.
 */
package util;

/** Preconditions: checkNotNull throws NullPointerException for a null reference. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
