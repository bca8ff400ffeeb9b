/*
 * Lets a Splitter be used in a for-each loop. Each call to iterator() builds a new
 * DelimitedIterator over the same splitter.
 */
package app.iteration;

import app.sequences.Splitter;
import app.strings.DelimitedIterator;
import java.util.Iterator;

/** A split's ranges as an Iterable (kotlin's Sequence.asIterable()). */
public final class MatchSequence implements Iterable {
    public final Splitter splitter;

    public MatchSequence(Splitter splitter) {
        this.splitter = splitter;
    }

    @Override
    public Iterator iterator() {
        return new DelimitedIterator(splitter);
    }
}
