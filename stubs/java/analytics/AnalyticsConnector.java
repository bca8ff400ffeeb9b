// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

/** The analytics connector. */
public interface AnalyticsConnector {
}
