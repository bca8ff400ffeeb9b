package E2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup under its short name: i finds a child view by id below the given view
 * (null when there is none), as ViewBindings.findChildViewById does.
 */
public final class g {

    private g() {
    }

    public static <T extends View> T i(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
