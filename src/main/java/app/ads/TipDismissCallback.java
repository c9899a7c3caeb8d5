/*
 * Runs when the secondary color tooltip is hidden and stores "design_tool_act" as false in
 * SharedPref. It reaches the activity through the TipShowCallback that created it.
 */
package app.ads;

import app.model.rgb.SharedPref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipDismissCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ColorTipRunnable.TipShowCallback callback;

    public TipDismissCallback(ColorTipRunnable.TipShowCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object tooltipArg) {
        // The tooltip argument is only null-checked; a null one fails through
        // Intrinsics.checkParameterIsNotNull(null, "it") before the preference is written.
        if (tooltipArg != null) {
            // The activity is taken from the outer ColorTipRunnable, because this callback keeps
            // no activity reference of its own.
            SharedPref sharedPref = SharedPref.Companion.getInstance(callback.getTipRunnable().activity);
            sharedPref.putValue("design_tool_act", false);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
