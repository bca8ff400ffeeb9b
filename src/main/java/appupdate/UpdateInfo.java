/*
 * A snapshot of an AppUpdateInfo paired with the manager that produced it, so the flow can later
 * be started on that same manager.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * The library's AppUpdateInfo as the home screen reads it: availability (1 none, 2 available,
 * 3 an update in progress), and updateIntent, non-null when an immediate update may be started
 * (the library keeps the intent itself and launches it in startUpdateFlow).
 */
public final class UpdateInfo {
    public final UpdateManager owner;
    public final AppUpdateInfo info;
    public final int availability;
    public final Object updateIntent;

    public UpdateInfo(UpdateManager owner, AppUpdateInfo info) {
        this.owner = owner;
        this.info = info;
        this.availability = info.updateAvailability();
        // The stored value is the info object itself rather than an Intent, and it is null when an
        // immediate update is not allowed.
        this.updateIntent = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ? info : null;
    }
}
