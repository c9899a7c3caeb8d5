package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Base binding for a drawer screen with a menu button, action button, floating add button,
 * navigation view and content area.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    

    public final MaterialButton menuButton;
    public final MaterialButton actionButton;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton addFab;
    public final NavigationView navigationView;
    public final View contentView;

    /**
     * toolbar is accepted but not stored, so callers must still pass a view there to keep the
     * parameter order; body is kept as contentView.
     */
    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton menuButton
        , MaterialButton actionButton
        , DrawerLayout drawerLayout
        , FloatingActionButton addFab
        , NavigationView navigationView
        , View body
        , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.drawerLayout = drawerLayout;
        this.addFab = addFab;
        this.navigationView = navigationView;
        this.contentView = body;
    }

}
