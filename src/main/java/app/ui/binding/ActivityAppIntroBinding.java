/*
 * Data-binding base for the intro screen. It exposes the page indicator and view pager as final
 * fields, set once from views that a concrete subclass resolves and passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class ActivityAppIntroBinding extends ViewDataBinding {

    

    public final PageIndicatorView pageIndicator;
    public final ViewPager viewPager;

    public ActivityAppIntroBinding(Object bindingComponent, View root, int localFieldCount
        , PageIndicatorView pageIndicator
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

}
