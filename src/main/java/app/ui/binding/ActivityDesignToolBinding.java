package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Base binding for the design tool screen: the primary and secondary colour buttons, the floating
 * add button, the drawer with its navigation view, and the toolbar.
 */
public abstract class ActivityDesignToolBinding extends ViewDataBinding {

    

    /**
     * Two MaterialButtons come first; swapping them in a caller compiles but exchanges primary and
     * secondary.
     */
    public final MaterialButton btnPrimaryColor;
    public final MaterialButton btnSecondaryColor;
    /**
     * In ActivityDesignToolBindingImpl this is the root view itself, slot 0, not a child.
     */
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton addFab;
    public final NavigationView navigationView;
    /**
     * Typed as plain View; toolbar-specific calls need a cast.
     */
    public final View toolbar;

    /**
     * view is accepted but not stored, so callers must still pass a view there to keep the
     * parameter order.
     */
    public ActivityDesignToolBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnPrimaryColor
        , MaterialButton btnSecondaryColor
        , DrawerLayout drawerLayout
        , FloatingActionButton addFab
        , NavigationView navigationView
        , View toolbar
        , View view
    ) {
        // localFieldCount is forwarded unchanged; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnPrimaryColor = btnPrimaryColor;
        this.btnSecondaryColor = btnSecondaryColor;
        this.drawerLayout = drawerLayout;
        this.addFab = addFab;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

}
