/*
 * Runs a two-step tooltip chain on the custom-color screen. run() shows the tooltip the shared
 * holder already contains above the hex layout, and its hide callback builds and shows a second
 * tooltip above the RGB layout. The holder is a Kotlin Ref shared with the caller and is replaced
 * with each new tooltip. Hiding the RGB tooltip runs ColorTooltipDismissCallback, which saves the
 * flag that closes the chain.
 */
package app.ads;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.CustomColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

public final class HexTooltipRunnable implements Runnable {
    public HexTooltipRunnable(CustomColorActivity activity, Ref.ObjectRef tooltipHolder) {
        this.activity = activity;
        this.tooltipHolder = tooltipHolder;
    }

    public final CustomColorActivity activity;
    public final Ref.ObjectRef tooltipHolder;

    @Override
    public final void run() {
        Tooltip tooltip = (Tooltip) tooltipHolder.element;
        // An empty holder shows nothing, so the chain never starts.
        if (tooltip != null) {
            tooltip.doOnHidden(new ShowRgbTooltipCallback());
            tooltip.show(CustomColorActivity.getBind(activity).lytHex, Tooltip.Gravity.TOP, true);
        }
    }

    /** Shows the RGB tooltip once the hex tooltip is dismissed. */
    final class ShowRgbTooltipCallback extends Lambda implements Function1 {
        // Lets the follow-up callback reach this runnable
        final HexTooltipRunnable outer = HexTooltipRunnable.this;

        @Override
        public Object invoke(Object it) {
            if (it == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }

            // The finished hex tooltip is dropped from the holder before the RGB one is stored.
            tooltipHolder.element = null;

            Tooltip.Builder builder = new Tooltip.Builder(activity);
            builder.anchor(CustomColorActivity.getBind(activity).lytRgb, 0, 0, false);
            builder.text("tap here to copy RGB code");
            builder.styleId(Integer.valueOf(R.style.ToolTipAltStyle));
            builder.arrow(true);
            // Caps width at half the display width in pixels, for example 720 on a 1440-pixel-wide
            // screen.
            builder.maxWidth(activity.getResources().getDisplayMetrics().widthPixels / 2);
            builder.typeface(null);
            builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
            builder.floatingAnimation(Tooltip.Animation.DEFAULT);
            builder.overlay(false);
            tooltipHolder.element = builder.create();
            Tooltip rgbTooltip = (Tooltip) tooltipHolder.element;
            if (rgbTooltip != null) {
                // Passing this lets the final callback reach the activity through outer.
                rgbTooltip.doOnHidden(new ColorTooltipDismissCallback(this));
                rgbTooltip.show(CustomColorActivity.getBind(activity).lytRgb, Tooltip.Gravity.TOP, true);
            }
            return Unit.INSTANCE;
        }

        public ShowRgbTooltipCallback() {
            super(1);
        }
    }
}
