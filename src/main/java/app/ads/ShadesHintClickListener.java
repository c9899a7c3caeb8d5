/*
 * On click, shows a shades hint in a Snackbar on the home screen's root layout, with a CLOSE
 * action.
 */
package app.ads;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lanletor.materialcolor.activity.HomeActivity;

public final class ShadesHintClickListener implements View.OnClickListener {
    public ShadesHintClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final HomeActivity activity;

    @Override
    public final void onClick(View it) {
        // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed or replaced.
        Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(activity).rootLayout, "Tap on card to see different shades", Snackbar.LENGTH_INDEFINITE);
        // The shared no-op listener is enough, because tapping the action dismisses the Snackbar.
        snackbar.setAction("CLOSE", DismissClickListener.INSTANCE);
        snackbar.show();
    }
}
