/*
 * Two final references, the coordinator root and the progress FrameLayout, stored by the
 * constructor without checks.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The editor screen's root layout (R.layout 2131558434) with its loading overlay; built by BindingFactory mode 10. */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final FrameLayout progressView;

    public MainBinding(CoordinatorLayout root, FrameLayout progressView) {
        this.root = root;
        this.progressView = progressView;
    }
}
