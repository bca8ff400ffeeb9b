/*
 * Blurs the area behind a dialog as soon as it is shown, by passing the host activity and the
 * dialog's window to FileUtilsKt.applyWindowBlur.
 */
package app.editor;

import android.app.Dialog;
import android.content.DialogInterface;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.frames.RalneLiaActivity;

import app.ui.FileUtilsKt;
import base.TaskHost;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final TaskHost owner;
    public final Dialog dialog;

    public DialogShowListener(TaskHost owner, Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int caseIndex = this.caseIndex;
        Dialog dialog = this.dialog;
        TaskHost owner = this.owner;
        // caseIndex 0 expects a MainActivity owner. Any other value expects a RalneLiaActivity
        // owner and a BottomSheetDialog, and a mismatch throws ClassCastException.
        switch (caseIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                FileUtilsKt.applyWindowBlur(mainActivity, dialog.getWindow());
                return;
            default:
                RalneLiaActivity ralneLiaActivity = (RalneLiaActivity) owner;
                Dialog confirmDialog = (BottomSheetDialog) dialog;
                FileUtilsKt.applyWindowBlur(ralneLiaActivity, confirmDialog.getWindow());
                return;
        }
    }
}
