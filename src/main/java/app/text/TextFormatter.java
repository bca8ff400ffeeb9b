/*
 * Plain string concatenation, so a null prefix or suffix appears as the text null.
 */
package app.text;

/** join(5, "a", "b") is "a5b". */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
