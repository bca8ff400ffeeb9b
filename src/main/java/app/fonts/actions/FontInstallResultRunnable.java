/*
 * Shows the outcome of a font install on the font manager screen. Type 0 reports success and, 600
 * ms later, switches the bottom navigation to the fontHome tab through FontTabRunnable type 2. Any
 * other type reports a problem with the named font. Both snackbars are anchored to
 * bottomNavigation.
 */
package app.fonts.actions;

import android.os.Handler;
import android.os.Looper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.support.AppUtils;

import com.privevel.winsome.baby.fonts.FontManagerActivity;

import V6.Intrinsics;

public final class FontInstallResultRunnable implements Runnable {
    public final int type;
    public final String fontName;
    public final FontManagerActivity activity;

    public FontInstallResultRunnable(FontManagerActivity fontManagerActivity, String str, int i) {
        this.type = i;
        this.fontName = str;
        this.activity = fontManagerActivity;
    }

    @Override
    public final void run() {
        final String fontName = this.fontName;
        final FontManagerActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int defaultValue = FontManagerActivity.defaultValue;
                CoordinatorLayout root = activity.getBinding().root;
                Intrinsics.d("getRoot(...)", root);
                AppUtils.showSnackbar(root, "Font " + fontName + " installed.", activity.getBinding().bottomNavigation);
                // The handler is bound to the main looper, so the tab switch runs on the UI thread
                // whichever thread runs this; it comes 600 ms after the snackbar is shown.
                Handler handler = new Handler(Looper.getMainLooper());
                FontTabRunnable runnable = new FontTabRunnable(activity, 2);
                handler.postDelayed(runnable, 600L);
                return;
            default:
                int defaultValue1 = FontManagerActivity.defaultValue;
                CoordinatorLayout root2 = activity.getBinding().root;
                Intrinsics.d("getRoot(...)", root2);
                AppUtils.showSnackbar(root2, "Problem to install font " + fontName + ".", activity.getBinding().bottomNavigation);
                return;
        }
    }
}
