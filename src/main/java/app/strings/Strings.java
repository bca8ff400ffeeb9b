package app.strings;

import java.util.List;

/** kotlin.text's split(delimiter) and take(n). */
public final class Strings {
    private Strings() {
    }

    /**
     * Splits on every occurrence, matching case exactly, with no limit on the number of pieces.
     */
    public static List split(String text, String delimiter) {
        return kotlin.text.StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    /**
     * The count must not be negative.
     */
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
