/*
 * Runs when the secondary-color tooltip on the gradient screen is hidden, the last step of the
 * chain GradientTooltipRunnable starts. It saves "custom_gradient_act" as false.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.rgb.SharedPref;

public final class GradientTooltipDismissCallback extends Lambda implements Function1 {
    public GradientTooltipDismissCallback(GradientTooltipRunnable.ShowSecondaryTooltipCallback parent) {
        super(1);
        this.parent = parent;
    }

    public final GradientTooltipRunnable.ShowSecondaryTooltipCallback parent;

    @Override
    public Object invoke(Object tooltip) {
        // A null argument throws from Kotlin's non-null parameter check instead of saving
        // anything.
        if (tooltip == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }

        SharedPref sharedPref = SharedPref.Companion.getInstance(parent.outer.activity);
        sharedPref.putValue("custom_gradient_act", false);
        return Unit.INSTANCE;
    }
}
