// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package d4;

/** Crash-report app settings. */
public final class b_2 {
    public final String reportsUrl;

    public b_2(String reportsUrl) {
        this.reportsUrl = reportsUrl;
    }
}
