/*
 * Shared click listener that does nothing; tapping a Snackbar action still dismisses the Snackbar.
 */
package app.ads;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(View it) {
    }
}
