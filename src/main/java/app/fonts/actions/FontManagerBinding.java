package app.fonts.actions;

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
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import databinding.FontManagerViews;
import functions.Supplier;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Mode 0 closes the font manager and reports back. Any other mode inflates its layout and binds
 * the nine required views.
 */
public final class FontManagerBinding implements Supplier {
    public final FontManagerActivity activity;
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
                // RESULT_OK (-1) with EXTRA_INSTALLED is set only if a font was installed.
                // Otherwise no result is set before finishing.
                if (fontManagerActivity.fontInstalled) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_INSTALLED", true);
                    // The caller's result handler checks for this extra to reload its font list.
                    fontManagerActivity.setResult(-1, intent);
                }
                fontManagerActivity.finish();
                return Unit.INSTANCE;
            default:
                int inflateDefault = FontManagerActivity.defaultValue;
                LayoutInflater layoutInflater = fontManagerActivity.getLayoutInflater();
                // With a null parent, the layout root is returned and attached to nothing.
                View inflate = layoutInflater.inflate(2131558432, (ViewGroup) null, false);
                // Tracks the id that is looked up, for the error message if it is missing.
                int missingId = 2131361889;
                // Each lookup runs only if the one before succeeded. The first absent view stops
                // the chain, and missingId then names it in the error.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361889);
                if (appBarLayout != null) {
                    missingId = 2131361909;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, 2131361909);
                    if (bottomNavigationView != null) {
                        // The layout root must be a CoordinatorLayout, or this cast throws before
                        // the remaining lookups.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        missingId = 2131362202;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, 2131362202);
                        if (linearProgressIndicator != null) {
                            missingId = 2131362344;
                            RecyclerView recyclerViewFonts = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362344);
                            if (recyclerViewFonts != null) {
                                missingId = 2131362345;
                                RecyclerView recyclerViewLanguages = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362345);
                                if (recyclerViewLanguages != null) {
                                    missingId = 2131362346;
                                    RecyclerView recyclerViewCategories = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362346);
                                    if (recyclerViewCategories != null) {
                                        missingId = 2131362347;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362347);
                                        if (swipeRefreshLayout != null) {
                                            missingId = 2131362503;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362503);
                                            if (materialToolbar != null) {
                                                return new FontManagerViews(coordinatorLayout, appBarLayout, bottomNavigationView, linearProgressIndicator, recyclerViewFonts, recyclerViewLanguages, recyclerViewCategories, swipeRefreshLayout, materialToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is absent. The message carries that view's
                // resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
