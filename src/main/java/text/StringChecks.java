/*
 * Forwards startsWith to kotlin.text, with case sensitivity chosen by the caller.
 */
package text;

/** kotlin.text's String.startsWith(prefix, ignoreCase). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
