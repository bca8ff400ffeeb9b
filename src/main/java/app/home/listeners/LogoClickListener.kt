/*
 * Handles a click on one option in a logo's bottom-sheet menu, and the secondary constructor used
 * picks the action. Kind 0 closes the sheet and opens the logo. Kind 1 clones the logo under a new
 * timestamped project name, copies its folder and then saves the copy on the IO dispatcher. Any
 * other kind asks for confirmation in an AlertDialog whose yes button goes to ConfirmLogoListener.
 */
package app.home.listeners

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.fonts.actions.DismissClickListener
import app.ui.copyDirectory
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.home.HomeActivity
import com.lanrator.lib.constant.logo.bean.LogoMaster
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog as ConfirmDialog
import java.io.File

/**
 * Click handler for a logo entry; [kind] selects open (0), duplicate (1) or confirm (2).
 */
class LogoActionListener private constructor(
    val kind: Int,
    val dialog: ConfirmDialog,
    val activity: HomeActivity,
    val logoMaster: LogoMaster
) : View.OnClickListener {

    /**
     * The three constructors take the same parameter types and differ only in their order, so the
     * argument order alone sets kind; swapping two arguments silently changes the action.
     */
    constructor(dialog: ConfirmDialog, activity: HomeActivity, logoMaster: LogoMaster) :
        this(0, dialog, activity, logoMaster)

    constructor(dialog: ConfirmDialog, logoMaster: LogoMaster, activity: HomeActivity) :
        this(1, dialog, activity, logoMaster)

    constructor(activity: HomeActivity, dialog: ConfirmDialog, logoMaster: LogoMaster) :
        this(2, dialog, activity, logoMaster)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val mActivity = activity
                val masterLogo: LogoMaster = logoMaster
                dialog.dismiss()
                mActivity.openLogo(masterLogo)
            }
            1 -> {
                dialog.dismiss()
                // The clone keeps the original's data, but its id, project name and folder name
                // are replaced so that it shares neither record nor folder with the source.
                val master = logoMaster.clone() as LogoMaster
                // Two copies made in the same millisecond would get the same name and therefore
                // the same folder.
                val projectName = "Project_" + System.currentTimeMillis()
                master.logoId = 0L
                master.projectName = projectName
                master.folderName = projectName
                // Folder errors are printed, and then the copy is not saved: its record would point
                // to a missing or partial folder.
                try {
                    val logoFolder = master.getLogoFolder(activity.applicationContext)
                    val file = File(logoFolder)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    master.backgroundParent = file.absolutePath
                    // Copies from the original's folder, read from logoMaster, into the clone's
                    // new folder, read from master.
                    copyDirectory(
                        logoMaster.getLogoFolder(activity.applicationContext),
                        master.getLogoFolder(activity.applicationContext)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // The save starts only after the copy succeeds, and it runs off the main thread.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.saveLogoCopy(master)
                }
            }
            else -> {
                // Building the dialog only while the activity is not finishing avoids attaching a
                // window to a closing activity; otherwise the user gets a toast.
                if (!activity.isFinishing) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(activity.getText(R.string.delete_logo_confirm))
                    // The sheet dialog is passed on so the confirm handler receives it together
                    // with the logo.
                    val confirmListener = ConfirmLogoListener(activity, dialog, logoMaster)
                    builder.setPositiveButton(activity.getText(R.string.dialog_yes), confirmListener)
                    val dismissListener = DismissClickListener(1)
                    builder.setNegativeButton(activity.getText(R.string.dialog_no), dismissListener)
                    builder.create().show()
                } else {
                    Toast.makeText(activity, R.string.delete_logo_busy, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
