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
 * Same flow as the primary listener, but the chosen color goes to the activity's secondary color
 * holder and the dialog is titled "Secondary Color".
 */
public final class SecondaryColorListener implements View.OnClickListener {
    public final DesignToolActivity activity;
    public final int[][] palettes;

    public SecondaryColorListener(DesignToolActivity activity, int[][] palettes) {
        this.activity = activity;
        this.palettes = palettes;
    }

    @Override
    public final void onClick(View view) {
        // Top-level grid colors come from R.array.color; the palettes given at construction fill
        // the sub-level.
        final int[] colors = activity.getResources().getIntArray(R.array.color);
        i.a((Object) colors, "resources.getIntArray(R.array.color)");
        e dialog = new e(this.activity, null, 2);
        e.a(dialog, Float.valueOf(16.0f), null, 2);
        e.a(dialog, null, "Secondary Color", 1);
        final class SecondaryColorCallback extends j implements c {

            @Override
            public final Object a(Object dialogArg, Object colorArg) {
                e shownDialog = (e) dialogArg;
                int intValue = ((Number) colorArg).intValue();
                // With a null dialog argument, i.a("dialog") runs and the color is left unchanged.
                if (shownDialog != null) {
                    activity.secondaryColor.b(Integer.valueOf(intValue));
                    return l_2.a;
                }
                i.a("dialog");
                throw null;
            }

            /**
             * The palette is ignored; super(2) declares the callback's two-argument arity.
             */
            public SecondaryColorCallback(int[] palette) {
                super(2);
            }
        }
        // The trailing 76 goes in together with the positional flags, so changing one of them
        // means checking the others.
        k.a.a.a.a_2.a(dialog,
                colors,
                this.palettes,
                null,
                false,
                true,
                true,
                false,
                new SecondaryColorCallback(colors),
                76);
        dialog.show();
    }
}
