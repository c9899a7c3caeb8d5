/*
 * Shows two onboarding tooltips in turn on the design tool screen. run() shows the tooltip held in
 * the shared reference above the primary color button. When that tooltip is hidden,
 * TipShowCallback builds a second tooltip for the secondary color button and stores it in the same
 * reference. When the second one is hidden, TipDismissCallback records a preference that ends the
 * sequence.
 */
package app.ads;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.DesignToolActivity;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ColorTipRunnable implements Runnable {
    public final DesignToolActivity activity;
    /**
     * Shared mutable holder for the current tooltip. It is replaced by the secondary tip once the
     * first one hides, so the callbacks must read it each time rather than keep a saved copy.
     */
    public final Ref.ObjectRef tipRef;

    public ColorTipRunnable(DesignToolActivity activity, Ref.ObjectRef tipRef) {
        this.activity = activity;
        this.tipRef = tipRef;
    }

    @Override
    public final void run() {
        // Nothing is shown unless a tooltip has already been placed in the reference.
        Tooltip tooltip = (Tooltip) this.tipRef.element;
        if (tooltip != null) {
            // The hidden callback is registered before show(), so the chain is in place from the
            // first display.
            tooltip.doOnHidden(new TipShowCallback());
            tooltip.show(DesignToolActivity.getBinding(this.activity).btnPrimaryColor, Tooltip.Gravity.TOP, true);
        }
    }

    // Once the primary color tip goes away, builds and shows the secondary color tip
    final class TipShowCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        @Override
        public final Object invoke(Object tooltipArg) {
            if (tooltipArg != null) {
                // The reference is cleared before the new tip is built, so it never keeps the
                // hidden primary tip.
                tipRef.element = null;
                Tooltip.Builder builder = new Tooltip.Builder(activity.getApplicationContext());
                builder.anchor(DesignToolActivity.getBinding(activity).btnSecondaryColor, 0, 0, false);
                builder.text("Select Secondary material color");
                builder.styleId(Integer.valueOf(R.style.ToolTipAltStyle));
                builder.arrow(true);
                // Limits the tooltip to half the screen width; on a 1080 px wide display that is
                // 540 px.
                builder.maxWidth(activity.getResources().getDisplayMetrics().widthPixels / 2);
                builder.typeface(null);
                builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
                builder.floatingAnimation(Tooltip.Animation.DEFAULT);
                builder.overlay(false);
                tipRef.element = builder.create();
                Tooltip tooltip = (Tooltip) tipRef.element;
                if (tooltip != null) {
                    tooltip.doOnHidden(new TipDismissCallback(this));
                    tooltip.show(DesignToolActivity.getBinding(activity).btnSecondaryColor, Tooltip.Gravity.TOP, true);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }

        public TipShowCallback() {
            super(1);
        }

        /**
         * Gives TipDismissCallback a way to reach the outer runnable and its activity.
         */
        ColorTipRunnable getTipRunnable() {
            return ColorTipRunnable.this;
        }
    }
}
