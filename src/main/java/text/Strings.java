/*
 * Kotlin string helpers for Java callers: a case-sensitive char lastIndexOf with default-argument
 * handling, and string concatenation.
 */
package text;

/** kotlin.text's String helpers, in the form Java sees after default arguments. */
public final class Strings {
    private Strings() {
    }

    /**
     * lastIndexOf(char, startIndex, ignoreCase) with the defaults mask: 2 leaves startIndex at the
     * last index, 4 leaves ignoreCase false.
     */
    public static int lastIndexOf(String text, char c, int startIndex, int defaults) {
        // Example: for "a/b/c" and '/', mask 2 starts at index 4 and returns 3, while mask 0 with
        // startIndex 2 returns 1.
        int start = (defaults & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(text) : startIndex;
        return kotlin.text.StringsKt.lastIndexOf(text, c, start, false);
    }

    /** String plus: first followed by second. */
    public static String concat(String first, Object second) {
        // A null second appends the text 'null'.
        return first + second;
    }
}
