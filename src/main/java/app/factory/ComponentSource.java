/*
 * Takes an origin id and its AnalyticsEventListener and returns the handler for them.
 */
package app.factory;

/** Creates the event handler registered for an analytics origin. */
public interface ComponentSource {
    M2.w_2 create(String id, analytics.AnalyticsEventListener binding);
}
