package app.ads;

import android.view.View;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.DesignToolActivity;

import a.a.a.e;
import q.l_2;
import q.o.b.c;
import q.o.c.i;
import q.o.c.j;

/**
 * Click handler that opens a titled color-grid dialog and pushes the picked color into the
 * activity's primary color holder.
 */
public final class PrimaryColorListener implements View.OnClickListener {

    public final DesignToolActivity activity;
    public final int[][] palettes;

    public PrimaryColorListener(DesignToolActivity activity, int[][] palettes) {
        this.activity = activity;
        this.palettes = palettes;
    }

    @Override
    public final void onClick(View view) {
        // The grid's top-level colors come from R.array.color, while the passed palettes supply
        // the second level of the grid.
        final int[] colors = activity.getResources().getIntArray(R.array.color);
        i.a((Object) colors, "resources.getIntArray(R.array.color)");
        e dialog = new e(this.activity, null, 2);
        e.a(dialog, Float.valueOf(16.0f), null, 2);
        e.a(dialog, null, "Primary Color", 1);
        final class PrimaryColorCallback extends j implements c {

            @Override
            public final Object a(Object dialogArg, Object colorArg) {
                e shownDialog = (e) dialogArg;
                int intValue = ((Number) colorArg).intValue();
                // A null dialog argument means the callback was invoked wrongly, so it fails
                // through i.a("dialog") instead of updating the color.
                if (shownDialog != null) {
                    activity.primaryColor.b(Integer.valueOf(intValue));
                    return l_2.a;
                }
                i.a("dialog");
                throw null;
            }

            /**
             * The palette argument is accepted but never stored; super(2) marks this as a
             * two-argument callback.
             */
            public PrimaryColorCallback(int[] palette) {
                super(2);
            }
        }
        // The trailing 76 is passed through unchanged together with the flag arguments, so keep
        // them aligned if any argument is added or removed.
        k.a.a.a.a_2.a(dialog,
                colors,
                this.palettes,
                null,
                false,
                true,
                true,
                false,
                new PrimaryColorCallback(colors),
                76);
        dialog.show();
    }
}
