package app.ui.bookmark;

import android.content.Context;

import l.u.d.l_2;

public final class ColorSpanLookup extends l_2 {
    public ColorSpanLookup(GradientFragment fragment, Context context) {
        super(context);
    }

    /**
     * Returns -1 on every call, whatever the base class would compute.
     */
    @Override
    public int b() {
        return -1;
    }
}
