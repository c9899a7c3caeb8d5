package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The colour chooser's callback for a moved slider on its custom page. All four types behave the
 * same way. type only has to be between 0 and 3.
 */
public final class ColorSliderChangeFunction extends Lambda implements Function1 {
    /**
     * type only picks a switch case. Cases 0 to 3 run the same code.
     */
    public final int type;
    public final Object dialog;
    public final Object selection;
    public final Object callback;

    @Override
    public final Object invoke(Object o) {
        boolean hasSelection = false;
        switch (this.type) {
            // The intValue() result is unused, but the cast throws ClassCastException if o is not
            // a Number and NullPointerException if o is null.
            case 0:
            case 1:
            case 2:
            case 3:
                ((Number) o).intValue();
                // dialog must hold a MaterialDialog, or this cast throws ClassCastException.
                MaterialDialog dialogInstance = (MaterialDialog) this.dialog;
                // hasSelection is true only when selection is non-null. Its integer value is never
                // read.
                if (this.selection != null) {
                    hasSelection = true;
                }
                // A null callback passes the Function2 cast and reaches the library unchanged.
                invalidateFromColorChanged(dialogInstance, hasSelection, (Function2) this.callback);
                // Kotlin callers receive Unit as the result of a Function1.
                return Unit.INSTANCE;
            default:
                // Any other type raises a NullPointerException.
                throw null;
        }
    }

    /**
     * The colour chooser's refresh after a custom-page slider moved: it shows the sliders' ARGB
     * colour in the preview, enables the positive button when valueChanged (and, when the dialog
     * does not wait for that button, hands the colour to selection), tints the action buttons and
     * marks the colour in the grid. The library keeps it private; its compiled accessor is public
     * but synthetic, which javac cannot call, so it is reached by reflection.
     */
    private static void invalidateFromColorChanged(MaterialDialog dialog, boolean valueChanged, Function2 selection) {
        try {
            // getMethod finds only public members. The name and the three parameter types must
            // match the accessor exactly, or NoSuchMethodException is raised.
            DialogColorChooserExtKt.class.getMethod("access$invalidateFromColorChanged", MaterialDialog.class, boolean.class, Function2.class)
                    .invoke(null, dialog, valueChanged, selection);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the library arrives as InvocationTargetException, also a
            // ReflectiveOperationException, so it surfaces here too.
            throw new IllegalStateException(e);
        }
    }

    public ColorSliderChangeFunction(int type, Object dialog, Object selection, Object callback) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.type = type;
        this.dialog = dialog;
        this.selection = selection;
        this.callback = callback;
    }
}
