package app.ads;

import android.view.View;

/**
 * RESTART action of the update snackbar. It hands off to the listener's update manager, cast to
 * its concrete type.
 */
public final class UpdateRestartClickListener implements View.OnClickListener {
    public UpdateRestartClickListener(UpdateStateListener2 listener) {
        this.listener = listener;
    }

    public final UpdateStateListener2 listener;

    @Override
    public final void onClick(View it) {
        ((a.f.a.d.a.a.e) listener.manager).a();
    }
}
