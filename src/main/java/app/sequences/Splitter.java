/*
 * Pairs the text to split with the delimiter search, and DelimitedIterator reads both fields to
 * produce the pieces.
 */
package app.sequences;

import app.strings.SplitterConfig;

/** kotlin.text's DelimitedRangesSequence: the ranges of input between its delimiters. */
public final class Splitter {
    public final String input;
    public final SplitterConfig config;

    public Splitter(String input, SplitterConfig config) {
        this.input = input;
        this.config = config;
    }
}
