/*
 * Shows a chain of two tooltips on the custom-gradient screen. run() shows whatever tooltip the
 * shared holder already contains above the primary-color button. When that tooltip is hidden, a
 * second one is built and shown above the secondary-color button. The holder is a Kotlin Ref
 * shared with the activity, so both see the tooltip currently in play. Hiding the second tooltip
 * runs GradientTooltipDismissCallback, which saves the flag that ends the chain.
 */
package app.ads;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.CustomGradientActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

public final class GradientTooltipRunnable implements Runnable {
    public GradientTooltipRunnable(CustomGradientActivity activity, Ref.ObjectRef tooltipHolder) {
        this.activity = activity;
        this.tooltipHolder = tooltipHolder;
    }

    public final CustomGradientActivity activity;
    public final Ref.ObjectRef tooltipHolder;

    @Override
    public final void run() {
        // If the holder is still empty, nothing is shown and the chain never starts.
        Tooltip tooltip = (Tooltip) tooltipHolder.element;
        if (tooltip != null) {
            tooltip.doOnHidden(new ShowSecondaryTooltipCallback());
            tooltip.show(CustomGradientActivity.getBinding(activity).btnPrimaryColor, Tooltip.Gravity.TOP, true);
        }
    }

    /** Shows the secondary color tooltip once the primary one is dismissed. */
    final class ShowSecondaryTooltipCallback extends Lambda implements Function1 {
        // Lets the follow-up callback reach this runnable
        final GradientTooltipRunnable outer = GradientTooltipRunnable.this;

        @Override
        public Object invoke(Object it) {
            if (it == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }

            // The finished primary tooltip is dropped from the holder before its successor is
            // stored.
            tooltipHolder.element = null;
            Tooltip.Builder builder = new Tooltip.Builder(activity.getApplicationContext());
            builder.anchor(CustomGradientActivity.getBinding(activity).btnSecondaryColor, 0, 0, false);
            builder.text("tap here to copy Secondary code");
            builder.styleId(Integer.valueOf(R.style.ToolTipAltStyle));
            builder.arrow(true);
            // Width cap is half the display width in pixels, such as 540 on a 1080-pixel-wide
            // screen. Integer division drops an odd pixel.
            builder.maxWidth(activity.getResources().getDisplayMetrics().widthPixels / 2);
            builder.typeface(null);
            builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
            builder.floatingAnimation(Tooltip.Animation.DEFAULT);
            builder.overlay(false);
            tooltipHolder.element = builder.create();
            Tooltip secondaryTooltip = (Tooltip) tooltipHolder.element;
            if (secondaryTooltip != null) {
                // Passing this lets the final callback reach the activity through outer.
                secondaryTooltip.doOnHidden(new GradientTooltipDismissCallback(this));
                secondaryTooltip.show(CustomGradientActivity.getBinding(activity).btnSecondaryColor, Tooltip.Gravity.TOP, true);
            }
            return Unit.INSTANCE;
        }

        public ShowSecondaryTooltipCallback() {
            super(1);
        }
    }
}
