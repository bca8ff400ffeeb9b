/*
 * A task callback whose kind, set at construction, picks both the host activity and the branch
 * taken. Kind 0 closes ArtworkActivity with the saved artwork's path if that file exists. Other
 * kinds show a downloading dialog on HomeActivity and run SaveRequest on the io scheduler. The
 * result is delivered to ZipDownloadCallback on the main thread. On failure, either kind shows a
 * short toast and hides the progress dialog.
 */
package app.artwork;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.home.HomeActivity;

import app.home.listeners.ZipDownloadCallback;

import base.TaskHost;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

import request.SaveRequest;

import task.Task;
import task.TaskEvent;

import app.ui.FileUtilsKt;

// Kind 0 finishes ArtworkActivity with the saved artwork's path; other kinds
// process the downloaded category zip in HomeActivity.
public final class ExportTask extends Task {
    /**
     * The host must be an ArtworkActivity for 0 and a HomeActivity otherwise, or the casts throw
     * ClassCastException.
     */
    public final int kind; // 0 = ArtworkActivity saved artwork, 1 = HomeActivity category zip download
    public final TaskHost host;
    /**
     * For kind 0, the saved artwork file to check and return; for other kinds, the zip given to
     * SaveRequest and ZipDownloadCallback.
     */
    public final String path;

    public ExportTask(TaskHost host, String path, int kind) {
        this.kind = kind;
        this.host = host;
        this.path = path;
    }

    @Override
    public void execute(TaskEvent task) {
        String zipPath;
        switch (kind) {
            case 0:
                V6.i_2.e("task", task);
                ArtworkActivity artworkActivity = (ArtworkActivity) host;
                // The download id is reset and the dialog hidden whether or not the saved file exists.
                artworkActivity.downloadTaskId = -1;
                artworkActivity.hideProgressDialog();
                String savedPath = path;
                // A missing file leaves the activity open, with no result set and no message
                // shown.
                if (new File(savedPath).exists()) {
                    Intent intent = new Intent();
                    intent.putExtra("artwork_category_position", artworkActivity.categoryPosition);
                    intent.putExtra("artwork_path", savedPath);
                    artworkActivity.setResult(-1, intent);
                    artworkActivity.finish();
                    return;
                }
                return;
            default:
                V6.i_2.e("task", task);
                HomeActivity homeActivity = (HomeActivity) host;
                // Reset to -1 as soon as the task completes, before the zip is processed.
                homeActivity.downloadPosition = -1;
                String string = homeActivity.getString(R.string.template_downloading);
                V6.i_2.d("getString(...)", string);
                homeActivity.showProgressDialog(string, null);
                CompositeDisposable disposables = homeActivity.disposables;
                zipPath = path;
                // The target is the server template directory; nothing runs until the Single below
                // is subscribed.
                SaveRequest saveRequest = new SaveRequest(homeActivity, zipPath, FileUtilsKt.getServerTemplateDir(homeActivity), 3);
                Single source = Single.fromCallable(saveRequest);
                Scheduler scheduler = Schedulers.io();
                Objects.requireNonNull(scheduler, "scheduler is null");
                // subscribeOn(io) runs the SaveRequest callable off the main thread, and
                // observeOn(main) delivers its outcome where views may be touched.
                Single subscribed = source.subscribeOn(scheduler);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                if (mainScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                Single observed = subscribed.observeOn(mainScheduler);
                ZipDownloadCallback zipDownloadCallback = new ZipDownloadCallback(homeActivity, zipPath);
                observed.subscribe(zipDownloadCallback);
                // Adding the subscriber to the activity's CompositeDisposable lets it be disposed
                // along with the others when that container is cleared.
                disposables.add(zipDownloadCallback);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
            case 0:
                ArtworkActivity artworkActivity = (ArtworkActivity) host;
                Context applicationContext = artworkActivity.getApplicationContext();
                // Kind 0 uses the artwork_download_failed text, and other kinds use
                // template_download_failed; both toasts use the application context.
                String string = artworkActivity.getString(R.string.artwork_download_failed);
                int i = Toast.LENGTH_SHORT;
                Toast.makeText(applicationContext, string, i).show();
                artworkActivity.hideProgressDialog();
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) host;
                Toast.makeText(homeActivity.getApplicationContext(), homeActivity.getString(R.string.template_download_failed), Toast.LENGTH_SHORT).show();
                homeActivity.hideProgressDialog();
                return;
        }
    }
}
