/*
 * A mutable box whose kind is fixed at construction and whose value any caller can replace.
 */
package util;

/** A mutable reference; kind says what it holds (4: the open database). */
public final class Holder {
    public final int kind;
    public Object value;

    public Holder(int kind) {
        this.kind = kind;
    }
}
