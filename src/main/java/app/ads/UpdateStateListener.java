package app.ads;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lanletor.materialcolor.activity.HomeActivity;

/**
 * Handles update info: it starts an update when one is available and offers a restart once a
 * download has completed.
 */
public final class UpdateStateListener<ResultT> implements OnSuccessListener {
    public final HomeActivity activity;
    public final AppUpdateManager updateManager;

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // 2: an update is available on the store
        if (updateInfo.updateAvailability() == 2 && updateInfo.availableVersionCode() >= this.activity.updateVersionCode
                && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            // The update is started only when the available version code is at least the
            // activity's threshold and update type 0 is allowed.
            app.util.ColorUtils.showToast(this.activity, "Update available");
            AppUpdateManager manager = this.updateManager;
            HomeActivity homeActivity = this.activity;
            int requestCode = homeActivity.getUpdateRequestCode();
            manager.startUpdateFlowForResult(updateInfo, 0, homeActivity, requestCode);
        }
        // 11: the update has finished downloading
        if (updateInfo.installStatus() == 11) {
            // -2 keeps the Snackbar on screen until it is acted on or dismissed.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(this.activity).rootLayout, "An update has been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new SnackbarRestartListener(this));
            snackbar.show();
        }
    }

    public UpdateStateListener(HomeActivity homeActivity, AppUpdateManager updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }
}
