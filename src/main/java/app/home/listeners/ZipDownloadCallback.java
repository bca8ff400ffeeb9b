/*
 * Receives the folder an unpacked template was written to and turns it into a new saved logo. It
 * builds a LogoMaster named Project_ plus the current millis and copies the template folder into
 * that logo's folder. It then inserts the row on the IO dispatcher and opens the editor on the UI
 * thread. A copy failure goes through onError, which hides the progress dialog and shows a toast.
 */
package app.home.listeners;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.home.HomeActivity;

import java.io.File;

import app.ui.FileUtilsKt;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A downloaded template has been unpacked: it becomes a new saved logo (its folder copied into the
 * logos folder, its row inserted), which the editor then opens. A failure only tells the user.
 */
public final class ZipDownloadCallback extends DisposableSingleObserver<Object> {
    public final HomeActivity activity;
    public final String zipPath;

    public ZipDownloadCallback(HomeActivity activity, String zipPath) {
        this.activity = activity;
        this.zipPath = zipPath;
    }

    @Override
    public void onSuccess(Object folder) {
        HomeActivity home = this.activity;
        home.hideProgressDialog();
        File templateDir = new File(String.valueOf(folder));
        // The millisecond stamp gives each download its own name, and the same string is used as
        // the folder name.
        String projectName = "Project_" + System.currentTimeMillis();
        LogoMaster master = new LogoMaster();
        master.setProjectName(projectName);
        master.setFolderName(projectName);
        // kept with the first category's logos (the seeded "My Logo" row is the first one)
        master.setCategoryId(1L);
        // The parent folder recorded is the name of the directory that holds the unpacked
        // template.
        master.setParentFolder(templateDir.getParentFile().getName());
        master.setBackgroundImage("background.png");
        master.setThumb("thumb.png");
        String now = String.valueOf(System.currentTimeMillis());
        master.setDateCreated(now);
        master.setDateModified(now);
        String logoFolder = master.getLogoFolder(home.getApplicationContext());
        // The target folder is created before the copy, and its absolute path is also stored as
        // the background parent.
        new File(logoFolder).mkdirs();
        master.setBackgroundParent(new File(logoFolder).getAbsolutePath());
        try {
            // When the copy fails, no row is inserted; onError reports the failure and the method
            // returns.
            FileUtilsKt.copyDirectory(templateDir.getAbsolutePath(), logoFolder);
        } catch (java.io.IOException e) {
            onError(e);
            return;
        }
        // The insert runs before openLogo is posted to the UI thread, so the editor opens only
        // after the row exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(home), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            new LogoInsertCoroutine(null, home, master).n(Unit.INSTANCE);
            home.runOnUiThread(() -> home.openLogo(master));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.activity.hideProgressDialog();
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.template_download_failed), Toast.LENGTH_SHORT).show();
    }
}
