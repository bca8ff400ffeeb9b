/*
 * A list node: kind is fixed at construction, while value and next are set later.
 */
package app.workspec;

/** One node of the toString helper's value list. */
public final class ValueNode {
    public final int kind;
    public Object value;
    public Object next;

    public ValueNode(int kind) {
        this.kind = kind;
    }
}
