/*
 * Case-sensitive endsWith and indexOf passed on to kotlin.text.
 */
package strings;

/** kotlin.text's endsWith and indexOf, as Java calls them. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    /**
     * indexOf(part, startIndex, ignoreCase) with the defaults mask: 2 leaves startIndex at 0, 4
     * leaves ignoreCase false.
     */
    public static int indexOf(String text, String part, int startIndex, int defaults) {
        // Example: indexOf("abcabc", "c", 4, 2) ignores the 4 and searches from 0, giving 2; with
        // mask 0 it searches from 4, giving 5. ignoreCase is always false.
        int start = (defaults & 2) != 0 ? 0 : startIndex;
        return kotlin.text.StringsKt.indexOf(text, part, start, false);
    }
}
