/*
 * Immutable holder of a response body already read as text.
 */
package B7;

/** An OkHttp response body. */
public final class J_2 {
    public final String text;

    public J_2(String text) {
        this.text = text;
    }
}
