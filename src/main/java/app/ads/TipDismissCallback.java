package app.ads;

import app.model.rgb.SharedPref;
import q.l_2;
import q.o.c.i;
import q.o.c.j;

/**
 * Runs when the secondary color tip is dismissed and records that the design tool tips have been
 * seen.
 */
public final class TipDismissCallback extends j implements q.o.b.b {
    public final ColorTipRunnable.TipShowCallback callback;

    public TipDismissCallback(ColorTipRunnable.TipShowCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object a(Object tooltipArg) {
        // The tooltip argument is only null-checked; a null one fails through i.a("it") before the
        // preference is written.
        if (((o.a.a.a.a.j) tooltipArg) != null) {
            SharedPref sharedPref = SharedPref.Companion.getInstance(callback.getTipRunnable().activity);
            // Storing false under "design_tool_act" is the only place in these callbacks that
            // clears the flag, after both tips have been shown in sequence.
            sharedPref.putValue("design_tool_act", (Boolean) false);
            return l_2.a;
        }
        i.a("it");
        throw null;
    }
}
