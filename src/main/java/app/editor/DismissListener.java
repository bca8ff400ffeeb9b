/*
 * Cleans up after a dialog is dismissed, choosing the cleanup by caseIndex and casting the
 * TaskHost to the activity that cleanup needs. The two download branches cancel through
 * Task.INSTANCE and then clear the host's own record of the task. As a result, a second dismiss
 * finds nothing to cancel and shows no second message.
 */
package app.editor;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;

import java.util.ArrayList;

import app.support.AppUtils;
import base.TaskHost;
import downloads.Task;
import runtime.NullChecks;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final TaskHost host;

    public DismissListener(TaskHost host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Index 0 hides the keyboard, 1 cancels an artwork download, anything else cancels a
        // font download.
        switch (this.caseIndex) {
            case 0:
                Activity mainActivity = (MainActivity) this.host;
                Window window = mainActivity.getWindow();
                if (window != null) {
                    window.setSoftInputMode(2);
                }
                return;
            case 1:
                ArtworkActivity artworkActivity = (ArtworkActivity) this.host;
                int downloadTaskId = artworkActivity.downloadTaskId;
                // -1 marks that no artwork download is running. The id is reset to -1 after
                // cancelling, and the failure toast is shown only when a download was actually
                // cancelled.
                if (downloadTaskId != -1) {
                    Task.INSTANCE.cancel(downloadTaskId);
                    artworkActivity.downloadTaskId = -1;
                    Toast.makeText(artworkActivity, artworkActivity.getString(R.string.artwork_download_failed), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                FontManagerDetailsActivity fontManagerDetailsActivity = (FontManagerDetailsActivity) this.host;
                com.liulishuo.okdownload.DownloadTask download = fontManagerDetailsActivity.helper;
                // A null helper means no font download is pending, so dismissing does nothing.
                if (download != null) {
                    // Cancel the running font download
                    Task.INSTANCE.cancel(download.getId());
                    CoordinatorLayout root = fontManagerDetailsActivity.getBinding().root;
                    NullChecks.checkNotNullExpression("getRoot(...)", root);
                    AppUtils.showSnackbar(root, "Download cancelled!", null);
                    // Clearing helper last keeps the task readable for the cancel call above and
                    // stops the snackbar from repeating on a later dismiss.
                    fontManagerDetailsActivity.helper = null;
                }
                return;
        }
    }
}
