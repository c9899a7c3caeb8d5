/*
 * Reacts to in-app update install-state callbacks by showing snackbars on the home screen's root
 * layout. A short note appears once when downloading starts, and a persistent prompt with a
 * RESTART action appears once the update is downloaded. A notice appears on failure. The
 * activity's downloadNotified flag is the only state shared with the activity. It keeps repeated
 * DOWNLOADING updates from showing the note more than once.
 */
package app.ads;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lanletor.materialcolor.activity.HomeActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public InstallStateListener(HomeActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public final HomeActivity activity;
    public final AppUpdateManager manager;

    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            // The flag is read and set on the activity, not on this listener. Nothing here clears
            // it, so the note shows at most once for as long as that flag stays true.
            if (!activity.downloadNotified) {
                app.util.ColorUtils.snackbar(HomeActivity.getBinding(activity).rootLayout, "Downloading update...", Snackbar.LENGTH_LONG);
                activity.downloadNotified = true;
            }
        }
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the prompt on screen until it is dismissed or its action
            // runs. Every DOWNLOADED update builds and shows a new one.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(activity).rootLayout, "An update has just been downloaded from Google Play", Snackbar.LENGTH_INDEFINITE);
            // The action receives this listener, whose only state is the public activity and
            // manager fields.
            snackbar.setAction("RESTART", new UpdateRestartClickListener(this));
            snackbar.show();
        }

        if (state.installStatus() == InstallStatus.FAILED) {
            app.util.ColorUtils.snackbar(HomeActivity.getBinding(activity).rootLayout, "Update downloading failed!", Snackbar.LENGTH_LONG);
        }
    }
}
