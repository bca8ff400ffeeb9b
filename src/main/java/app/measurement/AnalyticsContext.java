/*
 * Immutable holder whose clock is typed as Object, so users must cast it.
 */
package app.measurement;

/** What the measurement kinds share: the clock they time reports with. */
public final class AnalyticsContext {
    public final Object clock;

    public AnalyticsContext(Object clock) {
        this.clock = clock;
    }
}
