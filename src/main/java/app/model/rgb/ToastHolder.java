/*
 * Singleton holding one shared static Toast slot, which is null until assigned, and a visibility
 * enum with two values.
 */
package app.model.rgb;

import android.widget.Toast;

/**
 * to hold the toast component
 */

public final class ToastHolder {

    public static Toast toast;
    public static final ToastHolder INSTANCE;

    public enum Visibility {
        GONE,
        INVISIBLE
    }

    static {
        INSTANCE = new ToastHolder();
    }
}
