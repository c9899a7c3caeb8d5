/*
 * Abstract binding that keeps final references to a toolbar and the licences text view, set once
 * from views that a subclass resolves by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLicensesBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final android.view.View toolbar;
    @androidx.annotation.NonNull
    public final TextView licensesText;

    /**
     * The subclass passes slot 1 as the toolbar and slot 2 as the text.
     */
    public ActivityLicensesBinding(Object component, View root, int localFieldCount
    , android.view.View toolbar
    , TextView licensesText
    ) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.licensesText = licensesText;
    }


}
