package app.ads;

import com.google.android.material.snackbar.Snackbar;
import com.lanletor.materialcolor.activity.HomeActivity;

/**
 * Handles update info: it starts an update when one is available and offers a restart once a
 * download has completed.
 */
public final class UpdateStateListener<ResultT> implements a.f.a.d.a.h.b {
    public final HomeActivity activity;
    public final a.f.a.d.a.a.b updateManager;

    @Override
    public final void a(Object obj) {
        a.f.a.d.a.a.a_2 updateInfo = (a.f.a.d.a.a.a_2) obj;
        // 2: an update is available on the store
        if (updateInfo.b() == 2 && updateInfo.c() >= this.activity.updateVersionCode
                && updateInfo.a(a.f.a.d.a.a.c.a(0)) != null) {
            // The update is started only when the available version code is at least the
            // activity's threshold and update type 0 is allowed.
            a.f.a.b.e.o.r_2.a(this.activity, "Update available", 0, 2);
            a.f.a.d.a.a.b manager = this.updateManager;
            HomeActivity homeActivity = this.activity;
            int requestCode = homeActivity.getUpdateRequestCode();
            ((a.f.a.d.a.a.e) manager).a(updateInfo, 0, homeActivity, requestCode);
        }
        // 11: the update has finished downloading
        if (updateInfo.a() == 11) {
            // -2 keeps the Snackbar on screen until it is acted on or dismissed.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(this.activity).rootLayout, "An update has been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new SnackbarRestartListener(this));
            snackbar.j();
        }
    }

    public UpdateStateListener(HomeActivity homeActivity, a.f.a.d.a.a.b updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }
}
