/*
 * Keeps a reference to the pager it was built for, typed as Object.
 */
package widget;

/** ViewPager2's accessibility provider of a pager. */
public final class PagerAccessibilityProvider {
    public final Object pager;

    public PagerAccessibilityProvider(Object pager) {
        this.pager = pager;
    }
}
