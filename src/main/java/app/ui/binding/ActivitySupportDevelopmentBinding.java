/*
 * Gives the support development screen's bindings a shared base whose fields a subclass fills in
 * one positional constructor call.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the support development screen: five cards, a loader and a toolbar. The textView
 * argument is not kept.
 */
public abstract class ActivitySupportDevelopmentBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView1;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView4;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView5;
    /**
     * loader is a LinearLayout, unlike the five CardView fields above it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout loader;
    /**
     * Typed as a plain View, so callers cast it to use toolbar-specific methods.
     */
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    /**
     * Arguments arrive as cards 1 to 5, then the loader, textView and toolbar;
     * ActivitySupportDevelopmentBindingImpl fills them from slots 4 to 8, 9, 3 and 2 of its
     * binding array, so the order here and there must match.
     */
    public ActivitySupportDevelopmentBinding(Object component, View root, int localFieldCount
    , androidx.cardview.widget.CardView cardView1
    , androidx.cardview.widget.CardView cardView2
    , androidx.cardview.widget.CardView cardView3
    , androidx.cardview.widget.CardView cardView4
    , androidx.cardview.widget.CardView cardView5
    , android.widget.LinearLayout loader
    , android.widget.TextView textView
    , android.view.View toolbar
    ) {
        super(component, root, localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.loader = loader;
        this.toolbar = toolbar;
    }


}
