/*
 * Always searches backward from the text's last index, case-sensitively, whatever mask is passed.
 */
package text;

/** kotlin.text's lastIndexOf(string) with default arguments (mask 2 the start index, 4 ignoreCase). */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(int defaults, String text, String part) {
        return kotlin.text.StringsKt.lastIndexOf(text, part, kotlin.text.StringsKt.getLastIndex(text), false);
    }
}
