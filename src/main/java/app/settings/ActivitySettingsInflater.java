/*
 * Pairs a SettingsActivity with an integer kind fixed at construction and, through a(), either
 * ends that activity or builds a SettingsActivityBinding from the settings_activity layout. The
 * binding path looks up appbar, rv and title in that order and fails with the resource name of the
 * first one that is absent.
 */
package app.settings;

import U6.a_2;

import android.app.Activity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.SettingsActivityBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.settings.SettingsActivity;

import kotlin.Unit;

public final class ActivitySettingsInflater implements a_2 {
    /**
     * Only 0 is treated specially; every other value takes the inflate branch.
     */
    public final int kind;
    public final SettingsActivity activity;

    public ActivitySettingsInflater(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    // Kind 0 closes the screen with RESULT_OK; any other kind inflates the screen's view binding.
    @Override
    public final Object a() {
        int i = this.kind;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // The result is set before finish so that it is delivered to the caller with the
                // closing activity.
                settingsActivity.setResult(Activity.RESULT_OK);
                settingsActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Inflated with a null parent and attachToRoot false, so the returned root is not
                // attached to any view yet.
                View inflate = settingsActivity.getLayoutInflater().inflate(R.layout.settings_activity, null, false);
                // i is reused to hold the ID being looked up, so the error below names the first
                // lookup that came back null; e.g. a layout without rv reports the resource name
                // of R.id.rv.
                i = R.id.appbar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
                if (appBarLayout != null) {
                    i = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
                    if (recyclerView != null) {
                        i = R.id.title;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (materialToolbar != null) {
                            // The root must be a CoordinatorLayout or this cast throws; appbar is
                            // only checked for presence and is not stored in the binding.
                            return new SettingsActivityBinding((CoordinatorLayout) inflate, recyclerView, materialToolbar);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null; getResourceName gives
                // the full package:type/name form of that ID.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
