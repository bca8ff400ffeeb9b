/*
 * Three callbacks for the font details screen, chosen by type, all working on the one activity
 * given at construction. Type 0 closes the screen. Type 1 inflates the details layout and wraps
 * the views it needs in a DetailsBinding, failing at once if a required view is absent. Any other
 * type asks the store adapter to retry. The type 0 and retry branches return Unit, while type 1
 * returns the new binding.
 */
package app.fonts.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fonts.ui.FontsAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import databinding.DetailsBinding;
import U6.a_2;
import V6.Intrinsics;

public final class FontDetailsAction implements a_2 {
    /**
     * Selects the branch in a(): 0 finishes the screen, 1 builds the binding, and any other value
     * retries the adapter.
     */
    public final int type;
    public final FontManagerDetailsActivity activity;

    public FontDetailsAction(FontManagerDetailsActivity fontManagerDetailsActivity, int i) {
        this.type = i;
        this.activity = fontManagerDetailsActivity;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                Unit unit = Unit.INSTANCE;
                FontManagerDetailsActivity detailsActivity = this.activity;

                int defaultValue = FontManagerDetailsActivity.defaultValue;
                if (detailsActivity.fontInstalled) {
                    // EXTRA_INSTALLED is sent only when fontInstalled was set.
                    // Otherwise the caller gets the default RESULT_CANCELED.
                    detailsActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_INSTALLED", true));
                }
                detailsActivity.finish();
                return unit;
            case 1:
                FontManagerDetailsActivity bindingActivity = this.activity;
                int defaultValue2 = FontManagerDetailsActivity.defaultValue;
                // The view is inflated with a null parent and attachToRoot false, so it is
                // returned unattached and appears only once its root is placed somewhere, such as
                // in setContentView.
                View viewInflate = bindingActivity.getLayoutInflater().inflate(R.layout.activity_font_manager_details, (ViewGroup) null, false);
                // i always holds the ID of the view being checked, so the exception below names
                // the first required view that was missing.
                int i = R.id.empty_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.empty_container);
                if (linearLayout != null) {
                    i = R.id.fontAppBar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.fontAppBar);
                    if (appBarLayout != null) {
                        // The root itself is cast rather than looked up; a layout whose root is
                        // not a CoordinatorLayout fails with ClassCastException instead of the
                        // missing-view message.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                        // The app bar and the progress indicator must exist for the binding to be
                        // built, but neither is passed to DetailsBinding.
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(viewInflate, R.id.linearProgressIndicator);
                        if (linearProgressIndicator != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvCategories);
                            if (recyclerView != null) {
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewInflate, R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.topAppBar);
                                    if (materialToolbar != null) {
                                        return new DetailsBinding(coordinatorLayout, linearLayout, recyclerView, swipeRefreshLayout, materialToolbar);
                                    }
                                    i = R.id.topAppBar;
                                } else {
                                    i = R.id.swipeRefreshLayout;
                                }
                            } else {
                                i = R.id.rvCategories;
                            }
                        } else {
                            i = R.id.linearProgressIndicator;
                        }
                    }
                }
                // getResourceName gives the full package:type/entry form. For example, when
                // rvCategories is absent, i was set to R.id.rvCategories, and the message ends
                // with the package name followed by :id/rvCategories.
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                FontManagerDetailsActivity pagingActivity = this.activity;
                int defaultValue3 = FontManagerDetailsActivity.defaultValue;
                // storeAdapter is set elsewhere in the activity; if this branch runs before that,
                // it ends in throw instead of returning.
                FontsAdapter fontsAdapter = pagingActivity.storeAdapter;
                if (fontsAdapter == null) {
                    Intrinsics.k("storeAdapter");
                    throw null;
                }
                // Unit is returned as soon as retry() is called; nothing here waits for, or
                // checks, the outcome of the retry.
                fontsAdapter.retry();
                return Unit.INSTANCE;
        }
    }
}
