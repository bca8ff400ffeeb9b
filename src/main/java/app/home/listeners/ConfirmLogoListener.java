/*
 * Handles the positive button of the delete-logo confirmation. It closes the alert and the bottom
 * sheet it was opened from, then starts the row delete in the activity's lifecycle scope on the IO
 * dispatcher.
 */
package app.home.listeners;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.home.HomeActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The delete of a saved logo was confirmed: the dialogs close and its row is deleted off the main
 * thread (LogoCountLoader), which then removes its folder.
 */
public final class ConfirmLogoListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;
    public final LogoMaster logoMaster;

    public ConfirmLogoListener(HomeActivity activity, BottomSheetDialog dialog, LogoMaster logoMaster) {
        this.activity = activity;
        this.dialog = dialog;
        this.logoMaster = logoMaster;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both dialogs are closed before the delete starts, so the sheet showing the logo is gone
        // before its row is removed.
        dialogInterface.dismiss();
        this.dialog.dismiss();
        // The lifecycle scope cancels the work if the activity is destroyed, and Dispatchers.IO
        // keeps the database and folder work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (Object) new LogoCountLoader(null, this.activity, this.logoMaster));
    }
}
