package app.ads;

import android.view.View;

import com.lanletor.materialcolor.activity.DesignToolActivity;

/**
 * Placeholder FAB handler that only shows a short message.
 */
public final class FabClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    public FabClickListener(DesignToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The 0 and 2 are passed with the "Fab clicked" text; the same pair is used for the update
        // notice.
        a.f.a.b.e.o.r_2.a(this.activity, "Fab clicked", 0, 2);
    }
}
