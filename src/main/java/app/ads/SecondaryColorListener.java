/*
 * Works like the primary color listener, but for the secondary color. Each click builds a rounded
 * "Secondary Color" chooser dialog from R.array.color and the given sub-palettes. The picked color
 * is stored in the activity's secondaryColor holder.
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

public final class SecondaryColorListener implements View.OnClickListener {
    public final DesignToolActivity activity;
    /**
     * The rows of sub-colors given to the chooser alongside the main colors.
     */
    public final int[][] palettes;

    public SecondaryColorListener(DesignToolActivity activity, int[][] palettes) {
        this.activity = activity;
        this.palettes = palettes;
    }

    @Override
    public final void onClick(View view) {
        // Loaded from resources again on every click.
        final int[] colors = activity.getResources().getIntArray(R.array.color);
        MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.cornerRadius(Float.valueOf(16.0f), null);
        dialog.title(null, "Secondary Color");
        final class SecondaryColorCallback extends Lambda implements Function2 {

            @Override
            public final Object invoke(Object dialogArg, Object colorArg) {
                MaterialDialog shownDialog = (MaterialDialog) dialogArg;
                // The chosen color arrives boxed and is unboxed to its ARGB int.
                int color = ((Number) colorArg).intValue();
                // With a null dialog argument, Intrinsics.checkParameterIsNotNull(null, "dialog")
                // runs and the color is left unchanged.
                if (shownDialog != null) {
                    // Writing to the activity's secondaryColor holder is the only lasting effect
                    // of a pick.
                    activity.secondaryColor.setValue(Integer.valueOf(color));
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "dialog");
                throw null;
            }

            public SecondaryColorCallback(int[] palette) {
                super(2);
            }
        }
        // The same chooser options as the primary listener.
        DialogColorChooserExtKt.colorChooser(dialog,
                colors,
                this.palettes,
                null,
                true,
                true,
                true,
                false,
                new SecondaryColorCallback(colors));
        // Called after the title, corner radius and chooser are set, so the dialog appears fully
        // configured.
        dialog.show();
    }
}
