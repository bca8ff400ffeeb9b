/*
 * Parsers take the current time from the caller instead of reading the clock themselves.
 */
package app.parsing;

/** What a settings parser needs from its caller: the current time. */
public interface ParseContext {
    long getCurrentTimeMillis();
}
