package app.ads;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.button.MaterialButton;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.DesignToolActivity;

import o.a.a.a.a.j;
import q.l_2;
import q.o.c.i;
import q.o.c.r_2;

/**
 * Shows the primary color tip held in tipRef, anchored above the primary color button.
 */
public final class ColorTipRunnable implements Runnable {
    public final DesignToolActivity activity;
    public final r_2 tipRef;

    public ColorTipRunnable(DesignToolActivity activity, r_2 tipRef) {
        this.activity = activity;
        this.tipRef = tipRef;
    }

    @Override
    public final void run() {
        j tooltip = (j) this.tipRef.d;
        // If the tip reference was never filled or has already been cleared, nothing is shown.
        if (tooltip != null) {
            // The dismiss callback has to be set before the tip is shown so that closing it chains
            // to the secondary tip.
            tooltip.S = new TipShowCallback();
            MaterialButton materialButton = DesignToolActivity.getBinding(this.activity).btnPrimaryColor;
            i.a((Object) materialButton, "binding.btnPrimaryColor");
            tooltip.a(materialButton, j.c.TOP, true);
        }
    }

    // Once the primary color tip goes away, builds and shows the secondary color tip
    final class TipShowCallback extends q.o.c.j implements q.o.b.b {

        @Override
        public final Object a(Object tooltipArg) {
            if (((j) tooltipArg) != null) {
                r_2 ref = tipRef;
                // The old tip reference is cleared first, so the reference never points at the
                // dismissed primary tip.
                ref.d = null;
                Context applicationContext = activity.getApplicationContext();
                i.a((Object) applicationContext, "applicationContext");
                j.b builder = new j.b(applicationContext);
                MaterialButton materialButton = DesignToolActivity.getBinding(activity).btnSecondaryColor;
                i.a((Object) materialButton, "binding.btnSecondaryColor");
                builder.a(materialButton, 0, 0, false);
                builder.c_3 = "Select Secondary material color";
                builder.a(Integer.valueOf(R.style.ToolTipAltStyle));
                builder.l = true;
                Resources resources = activity.getResources();
                i.a((Object) resources, "resources");
                // The tip is limited to half the screen width, so a 1080 px wide display gives 540
                // px.
                builder.a(resources.getDisplayMetrics().widthPixels / 2);
                builder.h = null;
                builder.j = j.a_2.e.a();
                builder.a(o.a.a.a.a.c.d.a());
                builder.i_3 = false;
                // The new tip is stored back into the shared reference, which is then read again
                // and shown.
                ref.d = (Object) builder.a();
                j tooltip = (j) tipRef.d;
                if (tooltip != null) {
                    TipDismissCallback tipDismissCallback = new TipDismissCallback(this);
                    // When this tip is dismissed, TipDismissCallback writes the preference that
                    // ends the tip sequence.
                    tooltip.S = tipDismissCallback;
                    MaterialButton materialButton2 = DesignToolActivity.getBinding(activity).btnSecondaryColor;
                    i.a((Object) materialButton2, "binding.btnSecondaryColor");
                    tooltip.a(materialButton2, j.c.TOP, true);
                }
                return l_2.a;
            }
            i.a("it");
            throw null;
        }

        public TipShowCallback() {
            super(1);
        }

        ColorTipRunnable getTipRunnable() {
            return ColorTipRunnable.this;
        }
    }
}
