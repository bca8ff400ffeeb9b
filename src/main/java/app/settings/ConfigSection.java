/*
 * Holds two immutable int limits, set once in the constructor in the same order as the fields.
 */
package app.settings;

/** The session part of crash-report settings. */
public final class ConfigSection {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public ConfigSection(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
