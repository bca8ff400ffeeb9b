/*
 * Callbacks for index changes, scroll progress with a fractional offset, and page selection.
 */
package app.pager;

/** Page changes of a pager. */
public interface PageChangeListener {
    void onIndexChanged(int index);

    void onPageScrolled(int page, float offset);

    void onPageSelected(int page);
}
