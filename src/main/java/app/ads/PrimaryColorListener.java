/*
 * Opens a rounded color chooser dialog titled "Primary Color" when its view is clicked. The dialog
 * offers the colors from the R.array.color resource plus the sub-palettes passed in. The picked
 * color is written into the activity's primaryColor holder through setValue. A new dialog and
 * callback are built on every click.
 */
package app.ads;

import android.view.View;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.DesignToolActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryColorListener implements View.OnClickListener {

    public final DesignToolActivity activity;
    /**
     * Passed straight to the chooser as the rows of sub-colors for the main colors.
     */
    public final int[][] palettes;

    public PrimaryColorListener(DesignToolActivity activity, int[][] palettes) {
        this.activity = activity;
        this.palettes = palettes;
    }

    @Override
    public final void onClick(View view) {
        // Read from resources on each click rather than cached.
        final int[] colors = activity.getResources().getIntArray(R.array.color);
        MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.cornerRadius(Float.valueOf(16.0f), null);
        dialog.title(null, "Primary Color");
        final class PrimaryColorCallback extends Lambda implements Function2 {

            @Override
            public final Object invoke(Object dialogArg, Object colorArg) {
                MaterialDialog shownDialog = (MaterialDialog) dialogArg;
                // The chooser passes the color as a boxed number; intValue() gives back the packed
                // ARGB int unchanged.
                int color = ((Number) colorArg).intValue();
                // A null dialog argument means the callback was invoked wrongly, so it fails
                // through Intrinsics.checkParameterIsNotNull(null, "dialog") instead of updating
                // the color.
                if (shownDialog != null) {
                    // Writing to the activity's primaryColor holder is the only effect a pick has.
                    activity.primaryColor.setValue(Integer.valueOf(color));
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "dialog");
                throw null;
            }

            public PrimaryColorCallback(int[] palette) {
                super(2);
            }
        }
        // No initial selection; the choice arrives through the positive button; custom ARGB with
        // alpha is allowed; the action button colours stay.
        DialogColorChooserExtKt.colorChooser(dialog,
                colors,
                this.palettes,
                null,
                true,
                true,
                true,
                false,
                new PrimaryColorCallback(colors));
        // show() is called last, so the title, corner radius and chooser are all set before the
        // dialog appears.
        dialog.show();
    }
}
