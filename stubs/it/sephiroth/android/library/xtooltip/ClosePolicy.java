// Stand-in for the xtooltip library (not served here): which touches close a tooltip.
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {
    public static final ClosePolicy TOUCH_NONE = new ClosePolicy(false, false, false);
    public static final ClosePolicy TOUCH_INSIDE_CONSUME = new ClosePolicy(true, false, true);
    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);
    public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy(true, true, false);

    public final boolean inside;
    public final boolean outside;
    public final boolean consume;

    public ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
