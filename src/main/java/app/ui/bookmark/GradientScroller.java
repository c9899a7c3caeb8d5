package app.ui.bookmark;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class GradientScroller extends LinearSmoothScroller {
    /**
     * The fragment argument is not kept; only the context reaches the base class.
     */
    public GradientScroller(GradientFragment fragment, Context context) {
        super(context);
    }

    /**
     * Always snaps the target to the start, whatever the base class would compute.
     */
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
