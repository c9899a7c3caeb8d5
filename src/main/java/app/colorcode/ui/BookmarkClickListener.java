/*
 * Forwards a click on a color row's bookmark control to the adapter's ColorActionListener, along
 * with the color and list position fixed when the listener was built.
 */
package app.colorcode.ui;

import android.view.View;

import app.model.SavedColor;

public final class BookmarkClickListener implements View.OnClickListener {
    public final ColorAdapter.ColorActionListener listener;
    public final SavedColor color;
    /**
     * Captured at construction, not read from the view at click time.
     */
    public final int position;

    public BookmarkClickListener(ColorAdapter.ColorActionListener colorActionListener, SavedColor savedColor, int position) {
        this.listener = colorActionListener;
        this.color = savedColor;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.onBookmarkClick(view, this.color, this.position);
    }
}
