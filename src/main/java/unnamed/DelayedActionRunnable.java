/*
 * A Runnable that acts on the Tooltip held in target, chosen by type, so the action can be handed
 * off and run later.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        // Type 0 only sets activated, and type 1 only calls hide(). Other types raise a
        // NullPointerException.
        switch (this.type) {
            case 0:
                ((it.sephiroth.android.library.xtooltip.Tooltip) this.target).activated = true;
                return;
            case 1:
                ((it.sephiroth.android.library.xtooltip.Tooltip) this.target).hide();
                return;
            default:
                throw null;
        }
    }

    /**
     * target must be a Tooltip for types 0 and 1.
     */
    public DelayedActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
