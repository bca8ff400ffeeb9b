/*
 * Reports the overflowShowing flag, which other code sets directly on the field.
 */
package widget;

/** The action menu presenter: isOverflowMenuShowing() tells whether its overflow menu is showing. */
public final class OverflowPresenter {
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
