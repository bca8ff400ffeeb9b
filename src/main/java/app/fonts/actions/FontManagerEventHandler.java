/*
 * Takes user events on the font manager screen and passes them to the activity. Bottom navigation
 * selections switch tabs, and pull to refresh launches a refresh job. Activity results are read
 * according to mode. In mode 3, a result carrying EXTRA_INSTALLED sets the activity's loading and
 * fontInstalled flags; these later scroll the installed list to the top and make closing the
 * screen report the install. In any other mode the result is a picked file, checked by size and
 * MIME type. It is then installed as an archive, imported as a single font on a background
 * executor, or rejected with a snackbar.
 */
package app.fonts.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.support.AppUtils;
import app.support.BackgroundExecutor;
import collections.ListUtils;
import soldania.BackgroundTask;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.navigation.NavigationBarView;
import coroutines.Launcher;
import runtime.NullChecks;

import com.privevel.winsome.baby.fonts.FontManagerActivity;

import java.io.File;

public final class FontManagerEventHandler implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Decides how onActivityResult reads its result: 3 means an install result, and any other
     * value means a picked file.
     */
    public final int mode;
    public final FontManagerActivity activity;

    public FontManagerEventHandler(FontManagerActivity fontManagerActivity, int mode) {
        this.mode = mode;
        this.activity = fontManagerActivity;
    }

    /**
     * Both selection and reselection land here, so each switches to the tab for the item id.
     * Returning true lets the navigation view mark the item as selected.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        int menuDefault = FontManagerActivity.defaultValue;
        NullChecks.requireParameter("it", menuItem);
        int itemId = menuItem.getItemId();
        this.activity.showTab(itemId);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return onMenuItemSelected(menuItem);
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        // Reselecting the current tab calls showTab again instead of being ignored.
        onMenuItemSelected(menuItem);
    }

    /** Pull to refresh (mode 0): fetches the font home again. */
    @Override
    public void onRefresh() {
        // The job runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new FontViewModelRefreshJob(this.activity, null), 3);
    }

    @Override
    public void onActivityResult(Object obj) {
        int mode = this.mode;
        FontManagerActivity fontManagerActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 3:
                int resultDefault = FontManagerActivity.defaultValue;
                // Any result other than RESULT_OK is ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // An OK result with no data or without the extra changes nothing.
                    if (intent != null && intent.hasExtra("EXTRA_INSTALLED")) {
                        // With loading set, the next non-empty installed-fonts update scrolls back
                        // to the top. With fontInstalled set, closing the screen returns
                        // EXTRA_INSTALLED to this screen's own caller.
                        fontManagerActivity.loading = true;
                        fontManagerActivity.fontInstalled = true;
                        // The tab switch is posted to the main thread 600 ms later, after this
                        // callback has returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new FontTabRunnable(fontManagerActivity, 3), 600L);
                    }
                    return;
                }
                return;
            default:
                int pickDefault = FontManagerActivity.defaultValue;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = activityResult.getData();
                    if (intent2 != null) {
                        Uri data = intent2.getData();
                        if (data != null) {
                            try {
                                // Queries the picked document's metadata. A null cursor means the
                                // provider gave no answer, and the pick is dropped silently.
                                Cursor query = fontManagerActivity.getContentResolver().query(data, null, null, null, null, null);
                                if (query == null) {
                                    return;
                                }
                                try {
                                    // An empty cursor also ends silently; it is closed at the end
                                    // of the try block.
                                    if (query.moveToFirst()) {
                                        long sizeBytes = query.getLong(query.getColumnIndex("_size"));
                                        // Bytes are scaled by 1e-6, giving decimal megabytes. For
                                        // example, 30,000,000 bytes gives exactly 30.0 and passes
                                        // the limit, while 31,457,280 bytes gives about 31.46 and
                                        // is rejected.
                                        double sizeMegabytes = sizeBytes * 1.0E-6d;
                                        // A negative size is reported as an invalid file, not as
                                        // one that is too large.
                                        if (sizeMegabytes < 0.0d) {
                                            CoordinatorLayout root = fontManagerActivity.getBinding().root;
                                            NullChecks.requireValue("getRoot(...)", root);
                                            AppUtils.showSnackbar(root, "Please select valid font file or zip!", fontManagerActivity.getBinding().bottomNavigation);
                                        } else {
                                            if (sizeMegabytes <= 30.0d) {
                                                String string = query.getString(query.getColumnIndex("_display_name"));
                                                NullChecks.requireValue("getString(...)", string);
                                                // Only the last path segment is kept, so a display
                                                // name such as a/b/Font.ttf becomes Font.ttf.
                                                string = new File(string).getName();
                                                Context applicationContext = fontManagerActivity.getApplicationContext();
                                                NullChecks.requireValue("getApplicationContext(...)", applicationContext);
                                                String mimeType = null;
                                                try {
                                                    // Only content URIs are asked for a MIME type. Any
                                                    // other scheme, or a lookup that throws, leaves
                                                    // mimeType null, and the file is then rejected.
                                                    if ("content".equals(data.getScheme())) {
                                                        mimeType = applicationContext.getContentResolver().getType(data);
                                                    }
                                                } catch (Exception typeError) {
                                                    typeError.printStackTrace();
                                                }
                                                if (mimeType == null) {
                                                    CoordinatorLayout root2 = fontManagerActivity.getBinding().root;
                                                    NullChecks.requireValue("getRoot(...)", root2);
                                                    AppUtils.showSnackbar(root2, "Please select valid font file or zip!", fontManagerActivity.getBinding().bottomNavigation);
                                                } else if (ListUtils.contains(AppUtils.ARCHIVE_MIME_TYPES, mimeType)) {
                                                    // Archives are checked before single fonts. The
                                                    // archive name loses its extension here, so
                                                    // fonts.zip is installed under the name fonts.
                                                    fontManagerActivity.installFont(data, kotlin.io.FilesKt.getNameWithoutExtension(new File(string)));
                                                } else if (ListUtils.contains(AppUtils.FONT_MIME_TYPES, mimeType)
                                                        && !string.isEmpty() && !".".equals(string) && !"..".equals(string)) {
                                                    // Empty, "." and ".." names are refused before this
                                                    // point, because joined to fontStoreDir they would
                                                    // not name a new file inside it.
                                                    File file = fontManagerActivity.fontStoreDir;
                                                    // fontStoreDir must be set before a font file is
                                                    // picked. Otherwise this throws, the inner handler
                                                    // closes the cursor, and the outer catch prints the
                                                    // failure.
                                                    if (file == null) {
                                                        NullChecks.throwUninitialized("fontStoreDir");
                                                        throw null;
                                                    }
                                                    // An existing file with the same name counts as
                                                    // already installed, and nothing is overwritten.
                                                    if (new File(file, string).exists()) {
                                                        CoordinatorLayout root3 = fontManagerActivity.getBinding().root;
                                                        NullChecks.requireValue("getRoot(...)", root3);
                                                        AppUtils.showSnackbar(root3, "Font " + string + " already installed.", fontManagerActivity.getBinding().bottomNavigation);
                                                    } else {
                                                        BackgroundTask importTask = new BackgroundTask(data, fontManagerActivity, string, 1);
                                                        // The import runs on the shared background executor,
                                                        // which keeps that work off the main thread.
                                                        BackgroundExecutor.executor.execute(importTask::invoke);
                                                    }
                                                } else {
                                                    CoordinatorLayout root4 = fontManagerActivity.getBinding().root;
                                                    NullChecks.requireValue("getRoot(...)", root4);
                                                    AppUtils.showSnackbar(root4, "Please select valid font file or zip!", fontManagerActivity.getBinding().bottomNavigation);
                                                }
                                                // Every branch for an accepted size closes the
                                                // cursor here before returning.
                                                query.close();
                                                return;
                                            }
                                            CoordinatorLayout root5 = fontManagerActivity.getBinding().root;
                                            NullChecks.requireValue("getRoot(...)", root5);
                                            // Only sizes above 30 MB reach this message.
                                            AppUtils.showSnackbar(root5, "Please select file size below 30mb(mega bytes).", fontManagerActivity.getBinding().bottomNavigation);
                                        }
                                    }
                                    query.close();
                                    return;
                                } catch (Throwable failure) {
                                    // Close the cursor, keeping the original failure, then rethrow it.
                                    kotlin.io.CloseableKt.closeFinally(query, failure);
                                    throw failure;
                                }
                            } catch (Exception error) {
                                // Exceptions from the query, the cursor or the branches above are
                                // printed and otherwise swallowed. Errors are not caught here.
                                error.printStackTrace();
                            }
                        }
                    }
                }
                return;
        }
    }
}
