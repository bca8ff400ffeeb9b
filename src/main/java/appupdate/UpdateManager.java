/*
 * Wraps an AppUpdateManager so lookups return an UpdateInfo tied to this wrapper. startUpdateFlow
 * reaches the same AppUpdateManager through that link.
 */
package appupdate;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** Hands the home screen's update calls on to the Play in-app update library's AppUpdateManager. */
public final class UpdateManager {
    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager appUpdateManager) {
        this.manager = appUpdateManager;
    }

    public final Task<UpdateInfo> getAppUpdateInfo() {
        // onSuccessTask maps a success into an already-completed task holding the wrapper; a
        // failed lookup stays failed and the lambda never runs.
        return this.manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new UpdateInfo(this, info)));
    }

    /** Starts the update flow of an info this manager answered, through an IntentSenderRequest launcher. */
    @SuppressWarnings("unchecked")
    public static boolean startUpdateFlow(UpdateInfo updateInfo, ActivityResultLauncher launcher, UpdateOptions options) {
        // Returns the library's answer to whether the flow was started.
        return updateInfo.owner.manager.startUpdateFlowForResult(updateInfo.info, launcher, options.options);
    }
}
