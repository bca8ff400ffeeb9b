/*
 * Keeps only a final reference to the match result it belongs to.
 */
package app.strings;

/**
 * The groups of a regex match (kotlin.text's MatcherMatchResult.groups), kept with the match
 * result that owns them.
 */
public final class MatchGroups {
    public final Object result;

    public MatchGroups(Object result) {
        this.result = result;
    }
}
