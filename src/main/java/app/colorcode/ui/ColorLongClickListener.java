/*
 * Passes a long press on a color row to ColorActionListener.onColorLongClick, with the color and
 * position captured at construction.
 */
package app.colorcode.ui;

import android.view.View;

import app.model.SavedColor;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final ColorAdapter.ColorActionListener listener;
    public final SavedColor color;
    public final int position;

    public ColorLongClickListener(ColorAdapter.ColorActionListener colorActionListener, SavedColor savedColor, int position) {
        this.listener = colorActionListener;
        this.color = savedColor;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.listener.onColorLongClick(view, this.color, this.position);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click to the row's OnClickListener.
        return true;
    }
}
