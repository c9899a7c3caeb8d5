package app.ads;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.card.MaterialCardView;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.CustomGradientActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * Shows a hint tooltip over the primary colour button, then chains a secondary colour hint after
 * it. The holder is shared so each step can replace the current tooltip.
 */
public final class GradientTooltipRunnable implements Runnable {
    public GradientTooltipRunnable(CustomGradientActivity activity, Ref.ObjectRef tooltipHolder) {
        this.activity = activity;
        this.tooltipHolder = tooltipHolder;
    }

    public final CustomGradientActivity activity;
    public final Ref.ObjectRef tooltipHolder;

    @Override
    public final void run() {
        Tooltip tooltip = (Tooltip) tooltipHolder.element;
        // Nothing happens if the holder is empty, for example when it was already cleared.
        if (tooltip != null) {
            // The callback is set before showing, so dismissing this tooltip starts the secondary
            // step.
            tooltip.doOnHidden(new ShowSecondaryTooltipCallback());
            MaterialCardView primaryButton = CustomGradientActivity.getBinding(activity).btnPrimaryColor;
            Intrinsics.checkExpressionValueIsNotNull(primaryButton, "binding.btnPrimaryColor");
            MaterialCardView anchor = primaryButton;
            Tooltip.Gravity tooltipPosition = Tooltip.Gravity.TOP;
            boolean animated = true;
            tooltip.show(anchor, tooltipPosition, animated);
        }
    }

    /** Shows the secondary color tooltip once the primary one is dismissed. */
    final class ShowSecondaryTooltipCallback extends Lambda implements Function1 {
        // Lets the follow-up callback reach this runnable
        final GradientTooltipRunnable outer = GradientTooltipRunnable.this;

        @Override
        public Object invoke(Object it) {
            if ((Tooltip) it == null) {
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            }

            // The holder is emptied before the next tooltip is built. If building yields null, it
            // stays empty and nothing more is shown.
            tooltipHolder.element = null;
            Context context = activity;
            Intrinsics.checkExpressionValueIsNotNull(context.getApplicationContext(), "applicationContext");
            // This builder takes the application context, unlike the colour screen's, which uses
            // the activity.
            Tooltip.Builder builder = new Tooltip.Builder(context.getApplicationContext());
            MaterialCardView secondaryButton = CustomGradientActivity.getBinding(activity).btnSecondaryColor;
            Intrinsics.checkExpressionValueIsNotNull(secondaryButton, "binding.btnSecondaryColor");
            MaterialCardView anchor = secondaryButton;
            builder.anchor(anchor, 0, 0, false);
            StringBuilder text = new StringBuilder();
            text.append("tap here to copy Secondary code");
            builder.text(text.toString());
            builder.styleId(Integer.valueOf(R.style.ToolTipAltStyle));
            builder.arrow(true);
            Resources resources = activity.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // Half the screen width in pixels, for example 540 on a 1080-pixel-wide display.
            builder.maxWidth(resources.getDisplayMetrics().widthPixels / 2);
            builder.typeface(null);
            builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
            builder.floatingAnimation(Tooltip.Animation.DEFAULT);
            builder.overlay(false);
            // Stored back in the shared holder so the holder always points at the tooltip on
            // screen.
            tooltipHolder.element = builder.create();
            Tooltip shown = (Tooltip) tooltipHolder.element;
            if (shown != null) {
                Tooltip secondaryTooltip = shown;
                // Dismissing the secondary tooltip ends the chain by storing false under
                // "custom_gradient_act".
                secondaryTooltip.doOnHidden(new GradientTooltipDismissCallback(this));
                MaterialCardView secondaryAnchorButton = CustomGradientActivity.getBinding(activity).btnSecondaryColor;
                Intrinsics.checkExpressionValueIsNotNull(secondaryAnchorButton, "binding.btnSecondaryColor");
                MaterialCardView secondaryAnchor = secondaryAnchorButton;
                Tooltip.Gravity tooltipPosition = Tooltip.Gravity.TOP;
                boolean animated = true;
                secondaryTooltip.show(secondaryAnchor, tooltipPosition, animated);
            }
            return Unit.INSTANCE;
        }

        public ShowSecondaryTooltipCallback() {
            super(1);
        }
    }
}
