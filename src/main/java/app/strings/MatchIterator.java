package app.strings;

/**
 * The groups of a regex match (kotlin.text's MatcherMatchResult.groups), kept with the match
 * result that owns them.
 */
public final class MatchIterator {
    public final Object result;

    public MatchIterator(Object result) {
        this.result = result;
    }
}
