/*
 * Gives an app bar a state-driven elevation. A StateListAnimator animates elevation to 0 or to the
 * given value as the view's state changes, with the animation length read from an integer
 * resource.
 */
package app.ui.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarElevationHelper {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS =
            new int[]{android.R.attr.stateListAnimator};

    public static void setupElevationAnimator(AppBarLayout appBarLayout, float elevation) {
        int duration =
                appBarLayout
                        .getResources()
                        .getInteger(2131427333);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in the order they are added. This entry needs enabled plus one extra
        // state, and the absence of the negated one, so it wins over the plain enabled entry
        // below.
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled, 2130969655, -2130969656},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(duration));
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(duration));
        // The empty state set matches whatever is left, such as a disabled bar, and drops
        // elevation to 0 with no animation.
        stateListAnimator.addState(
                new int[]{}, ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f).setDuration(0));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

}
