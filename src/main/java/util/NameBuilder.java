/*
 * Returns a new StringBuilder that already holds the prefix, ready for the caller to append to.
 */
package util;

/** Starts a StringBuilder with a prefix (the string-building idiom thread names use). */
public final class NameBuilder {
    private NameBuilder() {
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }
}
