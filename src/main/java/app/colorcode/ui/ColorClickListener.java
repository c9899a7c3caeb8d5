/*
 * Passes a tap on a color row to ColorActionListener.onColorClick, with the tapped view and the
 * color and position captured when the listener was created.
 */
package app.colorcode.ui;

import android.view.View;

import app.model.SavedColor;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter.ColorActionListener listener;
    public final SavedColor color;
    public final int position;

    public ColorClickListener(ColorAdapter.ColorActionListener colorActionListener, SavedColor savedColor, int position) {
        this.listener = colorActionListener;
        this.color = savedColor;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.onColorClick(view, this.color, this.position);
    }
}
