/*
 * Adds nothing to its superclass and only gives the range its own type.
 */
package app.ranges;

/** kotlin.ranges.IntRange: first..last. */
public final class NumberRange extends NumberProgression {
    public NumberRange(int first, int last) {
        super(first, last);
    }
}
