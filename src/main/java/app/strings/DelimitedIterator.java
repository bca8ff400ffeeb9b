/*
 * Produces the pieces lazily: compute looks at most one range ahead and caches it in next, so
 * repeated hasNext calls do not advance. After the final piece currentStart becomes -1, and done
 * then stops all further searching.
 */
package app.strings;

import app.ranges.NumberRange;
import app.sequences.Splitter;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of kotlin.text's DelimitedRangesSequence: each range of the input up to the next
 * delimiter, then the rest after the last one. An empty delimiter matches at every index.
 */
public final class DelimitedIterator implements Iterator {
    private final Splitter splitter;
    private int currentStart;
    private int nextSearch;
    private NumberRange next;
    private boolean done;

    public DelimitedIterator(Splitter splitter) {
        this.splitter = splitter;
    }

    private void compute() {
        if (next != null || done) {
            return;
        }
        String input = splitter.input;
        if (currentStart < 0) {
            done = true;
            return;
        }
        // For example, with input a,b and a comma delimiter, the match at 1 gives the range 0..0
        // and moves the start to 2; no later match is found, so the last range is 2..2.
        int[] match = nextSearch > input.length() ? null : splitter.config.find(input, nextSearch);
        if (match == null) {
            // A trailing delimiter leaves currentStart at input.length(), so the last piece is an
            // empty range such as 2..1.
            next = new NumberRange(currentStart, input.length() - 1);
            currentStart = -1;
        } else {
            next = new NumberRange(currentStart, match[0] - 1);
            currentStart = match[0] + match[1];
            // After an empty match the search moves on by one character, or it would find the same
            // empty match forever.
            nextSearch = currentStart + (match[1] == 0 ? 1 : 0);
        }
    }

    @Override
    public boolean hasNext() {
        compute();
        return next != null;
    }

    @Override
    public Object next() {
        compute();
        if (next == null) {
            throw new NoSuchElementException();
        }
        NumberRange range = next;
        next = null;
        return range;
    }
}
