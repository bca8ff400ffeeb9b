// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

/** Crash-report app settings. */
public final class AppSettings {
    public final String reportsUrl;

    public AppSettings(String reportsUrl) {
        this.reportsUrl = reportsUrl;
    }
}
