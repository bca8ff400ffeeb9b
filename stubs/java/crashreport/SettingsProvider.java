// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

/** The crash-report settings provider (the reports read their settings from it). */
public interface SettingsProvider {
}
