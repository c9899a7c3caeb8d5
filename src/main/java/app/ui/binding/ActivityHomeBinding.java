/*
 * Abstract binding for the home screen that holds final references to the banner container, bottom
 * bar, root layout and toolbar. Its constructor takes ten views, in a fixed order, from a subclass
 * and assigns four of them to fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bannerContainer;
    @androidx.annotation.NonNull
    public final com.irozon.justbar.JustBar justBar;
    /**
     * Set here from the subclass's slot 0, so the subclass clears the root's tag through this
     * field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    /**
     * Parameter order must match the subclass call; for example navBookmarkedColor, the fourth
     * view argument, receives slot 6.
     */
    public ActivityHomeBinding(Object component, View root, int localFieldCount
    , android.widget.LinearLayout bannerContainer
    , android.widget.FrameLayout hostFragment
    , com.irozon.justbar.JustBar justBar
    , com.irozon.justbar.BarItem navBookmarkedColor
    , com.irozon.justbar.BarItem navColorPicker
    , com.irozon.justbar.BarItem navGradients
    , com.irozon.justbar.BarItem navHome
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.view.View toolbar
    , android.view.View view
    ) {
        super(component, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.justBar = justBar;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }


}
