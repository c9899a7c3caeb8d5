/*
 * Runs when the RGB tooltip on the custom-color screen is hidden and saves "custom_color_act" as
 * false. It reaches the activity through the parent callback's outer runnable.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.rgb.SharedPref;

public final class ColorTooltipDismissCallback extends Lambda implements Function1 {
    public ColorTooltipDismissCallback(HexTooltipRunnable.ShowRgbTooltipCallback parent) {
        super(1);
        this.parent = parent;
    }

    public final HexTooltipRunnable.ShowRgbTooltipCallback parent;

    @Override
    public Object invoke(Object tooltip) {
        // A null argument throws from Kotlin's non-null parameter check instead of saving
        // anything.
        if (tooltip == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }

        SharedPref sharedPref = SharedPref.Companion.getInstance(parent.outer.activity);
        sharedPref.putValue("custom_color_act", false);
        return Unit.INSTANCE;
    }
}
