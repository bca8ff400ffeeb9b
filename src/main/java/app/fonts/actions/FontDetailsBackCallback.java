/*
 * Handles a finished font zip download. It extracts every .ttf and .otf entry into the activity's
 * font store and builds a display name for each. If at least one font came out, it records them as
 * one installed font group; otherwise it reports failure. The downloaded zip is deleted in both
 * cases. Success and failure both close the progress dialog and clear the activity's download
 * handle before a snackbar is shown.
 */
package app.fonts.actions;

import com.liulishuo.okdownload.DownloadTask;
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.support.AppUtils;
import task.Task;
import task.TaskEvent;

/**
 * Attached as the listener of each font DownloadTask started from the details screen: the zip is
 * unpacked into the font store and the font recorded as installed (order EXTRA_ITEM_ORDER).
 */
public final class FontDetailsBackCallback extends Task {
    public final FontManagerDetailsActivity activity;

    public FontDetailsBackCallback(FontManagerDetailsActivity fontManagerDetailsActivity) {
        this.activity = fontManagerDetailsActivity;
    }

    @Override
    public void execute(TaskEvent event) {
        DownloadTask task = event.task;
        String title = String.valueOf(task.getTag());
        File zip = task.getFile();
        List<Item> items = new ArrayList<>();
        try {
            ZipFile zipFile = new ZipFile(zip);
            for (FileHeader header : zipFile.getFileHeaders()) {
                // Only the base name of each entry is kept, so fonts inside subfolders land
                // directly in fontStoreDir, and two entries with the same base name target the
                // same file.
                String name = new File(header.getFileName()).getName();
                String lower = name.toLowerCase();
                if (!header.isDirectory() && (lower.endsWith(".ttf") || lower.endsWith(".otf"))) {
                    zipFile.extractFile(header, activity.fontStoreDir.getAbsolutePath(), name);
                    // The extension check above guarantees a dot, so lastIndexOf never returns -1
                    // here. Example: Open-Sans_Bold.ttf gives the display name Open Sans Bold.
                    items.add(new Item(name, name.substring(0, name.lastIndexOf('.')).replace("-", " ").replace("_", " ").trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, even one after some fonts were extracted, empties the list so the
            // install is reported as failed; files already extracted stay in fontStoreDir.
            items.clear();
        }
        if (zip != null) {
            zip.delete();
        }
        if (items.isEmpty()) {
            onFailure();
            return;
        }
        InstalledFontsItem installed = new InstalledFontsItem(items, title, false);
        installed.setInternal(false);
        installed.setVisible(true);
        installed.setItemType(0);
        // The group takes its order from the activity's itemOrder, the same for every download
        // started from this screen.
        installed.setItemOrder(activity.itemOrder);
        if (activity.viewModel != null) {
            activity.viewModel.stateHolder.insert(installed);
        }
        // FontDetailsAction type 0 reads this flag to return RESULT_OK with EXTRA_INSTALLED when
        // the screen closes.
        activity.fontInstalled = true;
        closeDialog();
        AppUtils.showSnackbar(activity.getBinding().root, "Font " + title + " installed.", null);
    }

    @Override
    public void onFailure() {
        closeDialog();
        AppUtils.showSnackbar(activity.getBinding().root, "Download failed!", null);
    }

    /** The download is over: the dialog closes without the cancel its dismissal would do. */
    private void closeDialog() {
        activity.helper = null;
        if (activity.toolbarHelper != null) {
            activity.toolbarHelper.dismiss();
            activity.toolbarHelper = null;
        }
    }
}
