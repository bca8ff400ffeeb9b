/*
 * Gives an activity's navigation bar a themed, rounded background. It first looks for a view it
 * tagged earlier and restyles that view. Otherwise it builds a FrameLayout, gives it the layout
 * params of the system navigation bar background, adds it to the decor view and hides the system
 * view.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.color.MaterialColors;

public final class NavBarBackgroundRunnable implements Runnable {
    public final androidx.appcompat.app.AppCompatActivity $activity;
    public final float $cornerRadius;

    public NavBarBackgroundRunnable(androidx.appcompat.app.AppCompatActivity activity, float cornerRadius) {
        this.$activity = activity;
        this.$cornerRadius = cornerRadius;
    }

    // Restyles the tagged navigation bar view, or puts a new one in place of the system navigation bar background.
    @Override
    public final void run() {
        ViewGroup viewGroup = (ViewGroup) this.$activity.getWindow().getDecorView();
        if (viewGroup != null) {
            // Because of the tag lookup, repeated runs restyle the same view instead of stacking
            // new ones.
            View existing = viewGroup.findViewWithTag("_navigation_bar_tag_custom_");
            if (existing != null) {
                int color = MaterialColors.getColor(existing, 2130968882);
                existing.setBackground(new ColorDrawable(color));
                FileUtilsKt.setRoundedViewBackground(existing, this.$cornerRadius);
                return;
            }
            Activity activity = this.$activity;
            View navBarView = new FrameLayout(activity);
            navBarView.setTag("_navigation_bar_tag_custom_");
            int color = MaterialColors.getColor(navBarView, 2130968882);
            navBarView.setBackground(new ColorDrawable(color));
            FileUtilsKt.setRoundedViewBackground(navBarView, this.$cornerRadius);
            int childCount = viewGroup.getChildCount();
            // The scan starts at index 1, so child 0 is never checked. The added view lands past
            // childCount and is not revisited. If no child has the navigation bar background id,
            // the new view is never attached.
            for (int i = 1; i < childCount; i++) {
                // Exceptions are caught per child, so one failing child does not end the scan.
                try {
                    if (viewGroup.getChildAt(i).getId() == android.R.id.navigationBarBackground) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt != null) {
                            navBarView.setLayoutParams(childAt.getLayoutParams());
                            viewGroup.addView(navBarView);
                            childAt.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
