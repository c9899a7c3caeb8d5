/*
 * Receives the result of an app update check for the home screen. If a new enough update is
 * available, it starts a flexible update flow. If an update has already been downloaded, it shows
 * an indefinite snackbar whose RESTART action completes the install. The two checks are
 * independent, so both can act on the same result.
 */
package app.ads;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lanletor.materialcolor.activity.HomeActivity;

public final class UpdateStateListener implements OnSuccessListener {
    public final HomeActivity activity;
    /**
     * Also used by SnackbarRestartListener, which calls completeUpdate on it.
     */
    public final AppUpdateManager updateManager;

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.availableVersionCode() >= this.activity.updateVersionCode
                && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            // The update is started only when the available version code is at least the
            // activity's threshold and the flexible update type is allowed.
            app.util.ColorUtils.showToast(this.activity, "Update available");
            // The result of this flow comes back to the activity under the code from
            // getUpdateRequestCode().
            this.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, this.activity, this.activity.getUpdateRequestCode());
        }
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the prompt on screen until the user acts on it or it is
            // dismissed.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(this.activity).rootLayout, "An update has been downloaded from Google Play", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new SnackbarRestartListener(this));
            snackbar.show();
        }
    }

    public UpdateStateListener(HomeActivity homeActivity, AppUpdateManager updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }
}
