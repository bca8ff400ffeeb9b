package d7;

/** kotlin.text's String.replace(old, new): every occurrence, case-sensitive. */
public final class o_2 {
    private o_2() {
    }

    public static String s(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
