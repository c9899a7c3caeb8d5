/*
 * Click handler for the floating action button on the design tool screen; its only action is a
 * "Fab clicked" toast shown through ColorUtils.
 */
package app.ads;

import android.view.View;

import com.lanletor.materialcolor.activity.DesignToolActivity;

public final class FabClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    public FabClickListener(DesignToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        app.util.ColorUtils.showToast(this.activity, "Fab clicked");
    }
}
