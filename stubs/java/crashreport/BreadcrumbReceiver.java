// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

/** The analytics breadcrumb receiver: core the crash core that keeps the log. */
public final class BreadcrumbReceiver {
    public final CrashCore core;

    public BreadcrumbReceiver(CrashCore core) {
        this.core = core;
    }
}
