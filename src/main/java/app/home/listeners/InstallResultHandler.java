/*
 * Receives update info from ConsentManager.checkForUpdate and, depending on the constructor's
 * mode, starts an update flow through the owner's UpdateManager with default options and the given
 * launcher. The owner must have been built with delegate type 1, since its consentInformation is
 * cast to UpdateManager.
 */
package app.home.listeners;

import androidx.activity.result.ActivityResultLauncher;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import kotlin.Unit;

import functions.Function1;

public final class InstallResultHandler implements Function1 {
    public final int mode;
    public final ConsentManager owner;
    public final ActivityResultLauncher launcher;

    public InstallResultHandler(ConsentManager consentManager, ActivityResultLauncher resultLauncher, int i) {
        this.mode = i;
        this.owner = consentManager;
        this.launcher = resultLauncher;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // Any nonzero mode takes this branch; only mode 0 checks for availability 3.
        if (i != 0) {
            // Start the flow only when an update is available and it carries an intent to launch.
            if (updateInfo.availability == 2) {
                UpdateOptions.newBuilder().build();
                if (updateInfo.updateIntent != null) {
                    UpdateManager updateManager = (UpdateManager) this.owner.consentInformation;
                    UpdateOptions updateOptions = UpdateOptions.newBuilder().build();
                    updateManager.getClass();
                    UpdateManager.startUpdateFlow(updateInfo, this.launcher, updateOptions);
                }
            }
        } else if (updateInfo.availability == 3) {
            // Mode 0 reaches this point only for availability 3, and it starts the flow without
            // checking for an update intent.
            UpdateManager updateManager2 = (UpdateManager) this.owner.consentInformation;
            UpdateOptions updateOptions2 = UpdateOptions.newBuilder().build();
            updateManager2.getClass();
            UpdateManager.startUpdateFlow(updateInfo, this.launcher, updateOptions2);
        }
        // Returns Unit in every case, including when no flow is started.
        return Unit.INSTANCE;
    }
}
