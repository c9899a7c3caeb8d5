package app.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanletor.materialcolor.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to update install states by posting messages on the home screen's root layout.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public InstallStateListener(HomeActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public final HomeActivity activity;
    public final AppUpdateManager manager;

    public void onStateUpdate(InstallState update) {
        InstallState state = update;
        // Status codes: 2 downloading, 11 downloaded, 5 failed
        if (state.installStatus() == 2) {
            // The downloading message is shown only once per activity, because the flag is never
            // reset here.
            if (!activity.downloadNotified) {
                ConstraintLayout constraintLayout = HomeActivity.getBinding(activity).rootLayout;
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.rootLayout");
                app.util.ColorUtils.snackbar(constraintLayout, "Downloading update...", 0);
                activity.downloadNotified = true;
            }
        }
        if (state.installStatus() == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the restart prompt stays until it is acted on
            // or dismissed.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(activity).rootLayout, "An update has just been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new UpdateRestartClickListener(this));
            snackbar.show();
        }

        // Any status other than the three listed is ignored.
        if (state.installStatus() == 5) {
            ConstraintLayout constraintLayout = HomeActivity.getBinding(activity).rootLayout;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.rootLayout");
            app.util.ColorUtils.snackbar(constraintLayout, "Update downloading failed!", 0);
        }
    }
}
