/*
 * Supplier whose produce result depends on the mode fixed at construction. Mode 0 closes the font
 * manager screen and reports an install back to the caller. Any other mode inflates the screen's
 * layout and gathers its required child views into a FontManagerViews holder. The activity
 * supplies both the fontInstalled flag and the layout inflater, so produce has to run where that
 * activity may be finished and its views touched.
 */
package app.fonts.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import databinding.FontManagerViews;
import functions.Supplier;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class FontManagerBinding implements Supplier {
    public final FontManagerActivity activity;
    /**
     * Selects the branch in produce: 0 closes the screen, and every other value inflates the
     * layout.
     */
    public final int mode;

    public FontManagerBinding(FontManagerActivity fontManagerActivity, int mode) {
        this.mode = mode;
        this.activity = fontManagerActivity;
    }

    @Override
    public final Object produce() {
        int mode = this.mode;
        FontManagerActivity fontManagerActivity = this.activity;
        switch (mode) {
            case 0:
                int closeDefault = FontManagerActivity.defaultValue;
                // The result intent is set only after an install. Otherwise finish leaves the
                // activity's default result, RESULT_CANCELED with no data.
                if (fontManagerActivity.fontInstalled) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_INSTALLED", true);
                    fontManagerActivity.setResult(Activity.RESULT_OK, intent);
                }
                fontManagerActivity.finish();
                // Unit is returned because the Supplier contract needs an object even when nothing
                // is produced.
                return Unit.INSTANCE;
            default:
                int inflateDefault = FontManagerActivity.defaultValue;
                LayoutInflater layoutInflater = fontManagerActivity.getLayoutInflater();
                // With a null parent and attachToRoot false, the layout's root comes back
                // unattached, and the caller decides where it goes.
                View inflate = layoutInflater.inflate(R.layout.activity_font_manager, (ViewGroup) null, false);
                // Tracks the id that is looked up, for the error message if it is missing.
                int missingId = R.id.font_app_bar;
                // Views are looked up under the root in this fixed order, and the nesting stops at
                // the first missing one. If font_progress and every later id are absent, the error
                // names only font_progress.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.font_app_bar);
                if (appBarLayout != null) {
                    missingId = R.id.font_bottom_nav;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.font_bottom_nav);
                    if (bottomNavigationView != null) {
                        // The root itself is cast to CoordinatorLayout. This is reached only after
                        // the app bar and bottom navigation are found, and a root of another type
                        // fails here with ClassCastException instead of the missing-view error.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        missingId = R.id.font_progress;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.font_progress);
                        if (linearProgressIndicator != null) {
                            missingId = R.id.font_installed_list;
                            RecyclerView recyclerViewFonts = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.font_installed_list);
                            if (recyclerViewFonts != null) {
                                missingId = R.id.font_language_list;
                                RecyclerView recyclerViewLanguages = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.font_language_list);
                                if (recyclerViewLanguages != null) {
                                    missingId = R.id.font_category_grid;
                                    RecyclerView recyclerViewCategories = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.font_category_grid);
                                    if (recyclerViewCategories != null) {
                                        missingId = R.id.font_swipe_refresh;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.font_swipe_refresh);
                                        if (swipeRefreshLayout != null) {
                                            missingId = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (materialToolbar != null) {
                                                // All eight children are non-null here. They are
                                                // passed after the root in the order the
                                                // FontManagerViews constructor takes them.
                                                return new FontManagerViews(coordinatorLayout, appBarLayout, bottomNavigationView, linearProgressIndicator, recyclerViewFonts, recyclerViewLanguages, recyclerViewCategories, swipeRefreshLayout, materialToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null. getResourceName turns the
                // tracked id into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
