/*
 * Callbacks for the font details screen, chosen by type. Type 0 copies the latest installed-font
 * list into the activity's pendingItems. Type 1 handles a tap on a store font in three ways. A pro
 * font without the all-unlocked preference opens the purchase screen. A font whose title matches
 * an installed package name shows only a snackbar. Any other font gets a progress dialog and a
 * download that FontDetailsBackCallback completes. Any other type removes the empty-state view
 * once the adapter's c() is positive. Type 1's installed check reads only pendingItems, so it
 * relies on type 0 having filled that list.
 */
package app.fonts.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;
import com.privevel.winsome.baby.fonts.model.FontsItem;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;

import app.editor.DismissListener;
import app.fonts.ui.FontsAdapter;
import app.support.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import binding.FontItemBinding;
import kotlin.Unit;
import com.liulishuo.okdownload.DownloadTask;
import U6.l_2;
import V6.Intrinsics;
import androidx.paging.CombinedLoadStates;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FontDetailsCallback implements l_2 {
    public final int type;
    public final FontManagerDetailsActivity activity;

    public FontDetailsCallback(FontManagerDetailsActivity fontManagerDetailsActivity, int i) {
        this.type = i;
        this.activity = fontManagerDetailsActivity;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.type) {
            case 0:
                FontManagerDetailsActivity listActivity = this.activity;

                List updatedItems = (List) obj;
                // Clearing and refilling keeps the same list object, so any code holding a
                // reference to pendingItems sees the new contents.
                listActivity.pendingItems.clear();
                listActivity.pendingItems.addAll(updatedItems);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                FontManagerDetailsActivity detailsActivity = this.activity;

                FontsItem fontsItem = (FontsItem) obj;
                int defaultValue = FontManagerDetailsActivity.defaultValue;
                Intrinsics.e("it", fontsItem);
                if (fontsItem.getPro()) {
                    Context applicationContext = detailsActivity.getApplicationContext();
                    Intrinsics.d("getApplicationContext(...)", applicationContext);
                    // The unlock flag is read from app_preferences on each tap; if it was never
                    // written, it defaults to false and the font stays locked.
                    if (!applicationContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        Intent i = new Intent(detailsActivity, PurchaseActivity.class);
                        // The tap ends here: the purchase screen is launched through
                        // resultLauncher so its result reaches the activity, and no download
                        // starts.
                        detailsActivity.resultLauncher.launch(i);
                        return Unit.INSTANCE;
                    }
                }
                boolean installed = false;
                String name = fontsItem.getTitle();
                ArrayList arrayList = detailsActivity.pendingItems;
                if (arrayList == null || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Both sides are lowercased with Locale.ROOT, so the title Roboto matches
                        // the package name roboto. The title is compared with each installed
                        // item's package name, not with its title.
                        String lowerCase = ((InstalledFontsItem) next).getPackageName().toLowerCase(Locale.ROOT);
                        Intrinsics.d("toLowerCase(...)", lowerCase);
                        String lowerCase2 = name.toLowerCase(Locale.ROOT);
                        Intrinsics.d("toLowerCase(...)", lowerCase2);
                        if (lowerCase.equals(lowerCase2)) {
                            installed = true;
                            break;
                        }
                    }
                }
                if (installed) {
                    String title = fontsItem.getTitle();
                    CoordinatorLayout root = detailsActivity.getBinding().root;
                    Intrinsics.d("getRoot(...)", root);
                    AppUtils.showSnackbar(root, "Font " + title + " already installed.", null);
                } else {
                    String title2 = fontsItem.getTitle();
                    String downloadUrl = fontsItem.getZip();
                    // One pixel value is used as padding on all four sides of the dialog content.
                    int height = detailsActivity.getResources().getDimensionPixelSize(R.dimen.dialog_padding_16);
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(detailsActivity, R.style.AlertDialogTheme);
                    LayoutInflater from = LayoutInflater.from(materialAlertDialogBuilder.getContext());
                    FontItemBinding bindingItem = FontItemBinding.inflate(from, null);
                    // The font item layout is reused as the dialog's content with its title and
                    // action button hidden, so only its other views show.
                    bindingItem.titleText.setVisibility(View.GONE);
                    bindingItem.actionButton.setVisibility(View.GONE);
                    LinearLayout root2 = (LinearLayout) bindingItem.root;
                    Intrinsics.d("getRoot(...)", root2);
                    root2.setPadding(height, height, height, height);
                    materialAlertDialogBuilder.setView(root2);
                    // This listener runs on every dismissal of the dialog, including the one
                    // FontDetailsBackCallback triggers when the download ends.
                    materialAlertDialogBuilder.setOnDismissListener(new DismissListener(detailsActivity, 2));
                    // The builder's false is overridden by setCancelable(true) on the created
                    // dialog: the back button can close it, but setCanceledOnTouchOutside(false)
                    // ignores taps outside it.
                    materialAlertDialogBuilder.setCancelable(false);
                    AlertDialog dialog = materialAlertDialogBuilder.create();
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    // The dialog is kept in toolbarHelper so FontDetailsBackCallback can dismiss
                    // it and null the field.
                    detailsActivity.toolbarHelper = dialog;
                    dialog.show();
                    // If fontCacheDir is null, the branch ends in throw after the dialog is
                    // already on screen.
                    File file = detailsActivity.fontCacheDir;
                    if (file != null) {
                        if (!file.exists()) {
                            File file2 = detailsActivity.fontCacheDir;
                            if (file2 != null) {
                                file2.mkdirs();
                            } else {
                                Intrinsics.k("fontCacheDir");
                                throw null;
                            }
                        }
                        // The download target is in getCacheDir() and named after the last path
                        // segment of the zip URL. For example, a URL ending in /fonts/Roboto.zip
                        // gives Roboto.zip.
                        // The zip goes into the font cache folder made above.
                        downloads.Task.INSTANCE.setup(detailsActivity);
                        // setPassIfAlreadyCompleted(false) makes okdownload download again even
                        // when a finished file with this name is already there.
                        DownloadTask downloadTask = new DownloadTask.Builder(downloadUrl, detailsActivity.fontCacheDir)
                                .setFilename(new File(downloadUrl).getName())
                                .setPassIfAlreadyCompleted(false)
                                .build();
                        // helper holds the running task until FontDetailsBackCallback sets it back
                        // to null.
                        detailsActivity.helper = downloadTask;
                        // The title travels on the task tag; FontDetailsBackCallback reads it back
                        // with String.valueOf for the install record and its snackbar.
                        downloadTask.setTag(title2);
                        downloadTask.enqueue(new FontDetailsBackCallback(detailsActivity));
                    } else {
                        Intrinsics.k("fontCacheDir");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                FontManagerDetailsActivity currentActivity = this.activity;
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;

                int defaultValue2 = FontManagerDetailsActivity.defaultValue;
                Intrinsics.e("it", loadStates);
                FontsAdapter fontsAdapter = currentActivity.storeAdapter;
                if (fontsAdapter == null) {
                    Intrinsics.k("storeAdapter");
                    throw null;
                }
                // Once c() is positive, the empty-state view, if still present, is hidden, removed
                // from the root and dropped, so later calls skip it; it is not added again here.
                if (fontsAdapter.c() > 0) {
                    FontItemBinding fontItemBinding = currentActivity.emptyBinding;
                    if (fontItemBinding != null) {
                        LinearLayout root3 = (LinearLayout) fontItemBinding.root;
                        Intrinsics.d("getRoot(...)", root3);
                        root3.setVisibility(View.GONE);
                        currentActivity.getBinding().root.removeView(root3);
                        currentActivity.emptyBinding = null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
