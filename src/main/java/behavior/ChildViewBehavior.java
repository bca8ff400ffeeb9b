/*
 * Abstract CoordinatorLayout behavior typed to View, with a public no-argument constructor.
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A CoordinatorLayout behavior for any child view. */
public abstract class ChildViewBehavior extends CoordinatorLayout.Behavior<View> {
    public ChildViewBehavior() {
    }
}
