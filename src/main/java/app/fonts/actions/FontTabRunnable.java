/*
 * Posted UI steps for the font manager screen, chosen by type: hide the progress bar, end a
 * pull-to-refresh with a snackbar, or select the fontHome tab. Types 2, 3 and any other value all
 * do the same tab switch; FontInstallResultRunnable posts type 2 after an install. Each step
 * touches views, so it has to run on the main thread.
 */
package app.fonts.actions;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.AppUtils;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import V6.Intrinsics;

public final class FontTabRunnable implements Runnable {
    public final int type;
    public final FontManagerActivity activity;

    public FontTabRunnable(FontManagerActivity fontManagerActivity, int i) {
        this.type = i;
        this.activity = fontManagerActivity;
    }

    @Override
    public final void run() {
        final FontManagerActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int defaultValue1 = FontManagerActivity.defaultValue;
                View linearProgressIndicator = activity.getBinding().linearProgressIndicator;
                Intrinsics.d("linearProgressIndicator", linearProgressIndicator);
                // GONE, so the indicator also stops taking layout space.
                linearProgressIndicator.setVisibility(View.GONE);
                return;
            case 1:
                int defaultValue = FontManagerActivity.defaultValue;
                SwipeRefreshLayout swipeRefreshLayout = activity.getBinding().swipeRefresh;
                // The spinner stops before the snackbar is shown; pull to refresh stays on, so the
                // user can refresh again.
                swipeRefreshLayout.setRefreshing(false);
                CoordinatorLayout root = activity.getBinding().root;
                Intrinsics.d("getRoot(...)", root);
                // The snackbar is anchored to bottomNavigation, so it appears above the tabs.
                AppUtils.showSnackbar(root, "Font Refreshed.", activity.getBinding().bottomNavigation);
                return;
            case 2:
                int defaultValue11 = FontManagerActivity.defaultValue;
                // setSelectedItemId acts like a tap on that tab, so the bottom navigation's
                // selection listener runs.
                activity.getBinding().bottomNavigation.setSelectedItemId(R.id.fontHome);
                return;
            case 3:
                int defaultValue12 = FontManagerActivity.defaultValue;
                activity.getBinding().bottomNavigation.setSelectedItemId(R.id.fontHome);
                return;
            default:
                int defaultValue13 = FontManagerActivity.defaultValue;
                activity.getBinding().bottomNavigation.setSelectedItemId(R.id.fontHome);
                return;
        }
    }
}
