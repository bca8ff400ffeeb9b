/*
 * Holds untyped positional slots with no meaning of their own; every field is public and mutable.
 * The three-argument constructor leaves fourth to seventh null, and the seven-argument one fills
 * all seven.
 */
package app.common;

/** Up to seven positional values. */
public final class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    public ValueHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ValueHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        // Chaining keeps the first three assignments in one place, so both constructors set them
        // the same way.
        this(first, second, third);
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
