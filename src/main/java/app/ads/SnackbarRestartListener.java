/*
 * Restart action for the update snackbar; a tap asks the shared update manager to complete the
 * downloaded update.
 */
package app.ads;

import android.view.View;

public final class SnackbarRestartListener implements View.OnClickListener {
    public final UpdateStateListener host;

    public SnackbarRestartListener(UpdateStateListener updateStateListener) {
        this.host = updateStateListener;
    }

    @Override
    public final void onClick(View view) {
        this.host.updateManager.completeUpdate();
    }
}
