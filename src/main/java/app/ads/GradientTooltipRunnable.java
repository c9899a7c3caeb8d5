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
import o.a.a.a.a.j;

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
        j tooltip = (j) tooltipHolder.element;
        // Nothing happens if the holder is empty, for example when it was already cleared.
        if (tooltip != null) {
            // The callback is set before showing, so dismissing this tooltip starts the secondary
            // step.
            tooltip.S = new ShowSecondaryTooltipCallback();
            MaterialCardView primaryButton = CustomGradientActivity.getBinding(activity).btnPrimaryColor;
            Intrinsics.checkExpressionValueIsNotNull(primaryButton, "binding.btnPrimaryColor");
            MaterialCardView anchor = primaryButton;
            j.c tooltipPosition = j.c.TOP;
            boolean animated = true;
            tooltip.a(anchor, tooltipPosition, animated);
        }
    }

    /** Shows the secondary color tooltip once the primary one is dismissed. */
    final class ShowSecondaryTooltipCallback extends Lambda implements Function1 {
        // Lets the follow-up callback reach this runnable
        final GradientTooltipRunnable outer = GradientTooltipRunnable.this;

        @Override
        public Object invoke(Object it) {
            if ((j) it == null) {
                Intrinsics.throwParameterIsNullException("it");
                throw null;
            }

            // The holder is emptied before the next tooltip is built. If building yields null, it
            // stays empty and nothing more is shown.
            tooltipHolder.element = null;
            Context context = activity;
            Intrinsics.checkExpressionValueIsNotNull(context.getApplicationContext(), "applicationContext");
            // This builder takes the application context, unlike the colour screen's, which uses
            // the activity.
            j.b builder = new j.b(context.getApplicationContext());
            MaterialCardView secondaryButton = CustomGradientActivity.getBinding(activity).btnSecondaryColor;
            Intrinsics.checkExpressionValueIsNotNull(secondaryButton, "binding.btnSecondaryColor");
            MaterialCardView anchor = secondaryButton;
            builder.a(anchor, 0, 0, false);
            StringBuilder text = new StringBuilder();
            text.append("tap here to copy Secondary code");
            builder.c_3 = text.toString();
            builder.a(Integer.valueOf(R.style.ToolTipAltStyle));
            builder.l = true;
            Resources resources = activity.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            // Half the screen width in pixels, for example 540 on a 1080-pixel-wide display.
            builder.a(resources.getDisplayMetrics().widthPixels / 2);
            builder.h = null;
            builder.j = j.a_2.e.a();
            builder.a(o.a.a.a.a.c.d.a());
            builder.i_3 = false;
            // Stored back in the shared holder so the holder always points at the tooltip on
            // screen.
            tooltipHolder.element = builder.a();
            j shown = (j) tooltipHolder.element;
            if (shown != null) {
                j secondaryTooltip = shown;
                // Dismissing the secondary tooltip ends the chain by storing false under
                // "custom_gradient_act".
                secondaryTooltip.S = new GradientTooltipDismissCallback(this);
                MaterialCardView secondaryAnchorButton = CustomGradientActivity.getBinding(activity).btnSecondaryColor;
                Intrinsics.checkExpressionValueIsNotNull(secondaryAnchorButton, "binding.btnSecondaryColor");
                MaterialCardView secondaryAnchor = secondaryAnchorButton;
                j.c tooltipPosition = j.c.TOP;
                boolean animated = true;
                secondaryTooltip.a(secondaryAnchor, tooltipPosition, animated);
            }
            return Unit.INSTANCE;
        }

        public ShowSecondaryTooltipCallback() {
            super(1);
        }
    }
}
