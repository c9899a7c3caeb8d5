package app.ads;

import android.view.View;

/**
 * RESTART action of the update snackbar. It hands off to the listener's update manager.
 */
public final class UpdateRestartClickListener implements View.OnClickListener {
    public UpdateRestartClickListener(InstallStateListener listener) {
        this.listener = listener;
    }

    public final InstallStateListener listener;

    @Override
    public final void onClick(View it) {
        listener.manager.completeUpdate();
    }
}
