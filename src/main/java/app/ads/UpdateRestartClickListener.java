package app.ads;

import android.view.View;

/**
 * RESTART action of the update snackbar. It hands off to the listener's update manager, the update manager.
 */
public final class UpdateRestartClickListener implements View.OnClickListener {
    public UpdateRestartClickListener(UpdateStateListener2 listener) {
        this.listener = listener;
    }

    public final UpdateStateListener2 listener;

    @Override
    public final void onClick(View it) {
        listener.manager.completeUpdate();
    }
}
