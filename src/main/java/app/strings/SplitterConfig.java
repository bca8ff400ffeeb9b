/*
 * Holds the delimiter list and a mode; find walks index by index and tries every delimiter at each
 * index.
 */
package app.strings;

import java.util.List;

/**
 * The delimiter search of kotlin.text's split: from an index, the first place where one of the
 * delimiters starts (the earlier delimiter in the list wins at one place). kind 1 is the plain
 * (case-sensitive) search.
 */
public final class SplitterConfig {
    public final int kind;
    public final List delimiters;

    public SplitterConfig(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    /** {index, delimiter length} of the next delimiter at or after from, or null if none. */
    public int[] find(String input, int from) {
        // The loop includes index input.length() so that an empty delimiter also matches at the
        // very end. Any kind other than 1 ignores case. For example, delimiters ab then a on the
        // input xab from 0 give {1, 2}.
        for (int index = Math.max(from, 0); index <= input.length(); index++) {
            for (Object delimiter : delimiters) {
                String text = (String) delimiter;
                if (input.regionMatches(kind != 1, index, text, 0, text.length())) {
                    return new int[]{index, text.length()};
                }
            }
        }
        return null;
    }
}
