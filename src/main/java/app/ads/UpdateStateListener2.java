package app.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.lanletor.materialcolor.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to update install states by posting messages on the home screen's root layout.
 */
public final class UpdateStateListener2 implements a.f.a.d.a.d.c {
    public UpdateStateListener2(HomeActivity activity, a.f.a.d.a.a.b manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public final HomeActivity activity;
    public final a.f.a.d.a.a.b manager;

    public void a(Object update) {
        a.f.a.d.a.d.d state = (a.f.a.d.a.d.d) update;
        // Status codes: 2 downloading, 11 downloaded, 5 failed
        if (state.a == 2) {
            // The downloading message is shown only once per activity, because the flag is never
            // reset here.
            if (!activity.downloadNotified) {
                ConstraintLayout constraintLayout = HomeActivity.getBinding(activity).rootLayout;
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.rootLayout");
                a.f.a.b.e.o.r_2.a(constraintLayout, "Downloading update...", 0);
                activity.downloadNotified = true;
            }
        }
        if (state.a == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the restart prompt stays until it is acted on
            // or dismissed.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(activity).rootLayout, "An update has just been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new UpdateRestartClickListener(this));
            snackbar.j();
        }

        // Any status other than the three listed is ignored.
        if (state.a == 5) {
            ConstraintLayout constraintLayout = HomeActivity.getBinding(activity).rootLayout;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.rootLayout");
            a.f.a.b.e.o.r_2.a(constraintLayout, "Update downloading failed!", 0);
        }
    }
}
