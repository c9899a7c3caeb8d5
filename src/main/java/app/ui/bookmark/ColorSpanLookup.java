package app.ui.bookmark;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ColorSpanLookup extends LinearSmoothScroller {
    public ColorSpanLookup(GradientFragment fragment, Context context) {
        super(context);
    }

    /**
     * Returns -1 on every call, whatever the base class would compute.
     */
    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
