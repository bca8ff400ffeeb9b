// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package T3;

/** A breadcrumb source: i registers the receiver of analytics breadcrumbs. */
public interface b_2 {
    void i(V3.o_2 receiver);
}
