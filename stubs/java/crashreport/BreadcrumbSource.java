// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package crashreport;

/** A breadcrumb source: i registers the receiver of analytics breadcrumbs. */
public interface BreadcrumbSource {
    void i(BreadcrumbReceiver receiver);
}
