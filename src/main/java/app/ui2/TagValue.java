package app.ui2;

/**
 * Pairs a required tag with a string value; both fields are final.
 */
public final class TagValue {
    public final String tag;
    public final String value;

    public TagValue(String tag, String value) {
        V6.i_2.e("tag", tag);
        this.tag = tag;
        this.value = value;
    }
}
