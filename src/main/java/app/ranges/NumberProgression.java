/*
 * Immutable pair of bounds whose toString gives first..last; for example, new NumberProgression(1,
 * 5) prints 1..5.
 */
package app.ranges;

/** kotlin.ranges.IntProgression: the ints from first to last (both included), step 1 here. */
public class NumberProgression {
    public final int first;
    public final int last;

    public NumberProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
