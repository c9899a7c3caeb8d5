/*
 * Turns an inflated layout's root view into its generated binding class, chosen by layout resource
 * id and by the root view's tag. LAYOUT_IDS first maps a resource id to a small index from 1 to
 * 16. getDataBinder then switches on that index and checks the tag string to pick the plain
 * binding or the sw600dp one. Layouts missing from the map yield null, and collectDependencies
 * supplies the library mapper for the data binding framework to consult as well. Only the
 * single-view overload builds bindings; the array overload only checks tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.ActivitySupportDevelopmentBindingImpl;
import app.ui.binding.ActivitySupportDevelopmentBindingSw600dpImpl;
import app.ui.binding.ActivityCustomColorBindingSw600dpImpl;
import app.ui.binding.ActivityCustomColorBindingImpl;
import app.ui.binding.ActivityColorBindingImpl;
import app.ui.binding.FragmentBookmarkedColorBindingImpl;
import app.ui.binding.ActivityCustomGradientBindingSw600dpImpl;
import app.ui.binding.ActivityCustomGradientBindingImpl;
import app.ui.binding.ActivityDesignToolBindingImpl;
import app.ui.binding.ActivityLicensesBindingImpl;
import app.ui.binding.ActivityHomeBindingImpl;
import app.ui.binding.ActivityAppIntroBindingImpl;
import app.ui.binding.FragmentColorPickerBindingSw600dpImpl;
import app.ui.binding.FragmentColorPickerBindingImpl;
import app.ui.binding.FragmentHomeBindingImpl;
import app.ui.binding.FragmentGradientBindingImpl;
import app.ui.binding.ActivitySocialColorsBindingImpl;
import app.ui.binding.ActivityMetroColorsBindingImpl;
import app.ui.binding.ActivityFlatUiColorsBindingImpl;
import app.ui.binding.ActivitySettingsBindingImpl;

import com.lanletor.materialcolor.R;

import java.util.ArrayList;
import java.util.List;


public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps each layout resource id handled here to a switch index from 1 to 16; the index only has
     * to agree with the cases in getDataBinder, not with the resource id's value.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // The initial capacity of 16 matches the sixteen put calls below, so adding a layout means
        // adding both a put here and a matching case in the switch.
        LAYOUT_IDS = new SparseIntArray(16);
        LAYOUT_IDS.put(R.layout.activity_app_intro, 1);
        LAYOUT_IDS.put(R.layout.activity_color, 2);
        LAYOUT_IDS.put(R.layout.activity_custom_color, 3);
        LAYOUT_IDS.put(R.layout.activity_custom_gradient, 4);
        LAYOUT_IDS.put(R.layout.activity_design_tool, 5);
        LAYOUT_IDS.put(R.layout.activity_flat_ui_colors, 6);
        LAYOUT_IDS.put(R.layout.activity_home, 7);
        LAYOUT_IDS.put(R.layout.activity_licenses, 8);
        LAYOUT_IDS.put(R.layout.activity_metro_colors, 9);
        LAYOUT_IDS.put(R.layout.activity_settings, 10);
        LAYOUT_IDS.put(R.layout.activity_social_colors, 11);
        LAYOUT_IDS.put(R.layout.activity_support_development, 12);
        LAYOUT_IDS.put(R.layout.fragment_bookmarked_color, 13);
        LAYOUT_IDS.put(R.layout.fragment_color_picker, 14);
        LAYOUT_IDS.put(R.layout.fragment_gradient, 15);
        LAYOUT_IDS.put(R.layout.fragment_home, 16);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout belongs
        // to some other mapper.
        int layoutIndex = LAYOUT_IDS.get(layoutId);
        // Returning null rather than throwing lets the data binding framework move on to the
        // mappers listed by collectDependencies.
        if (layoutIndex <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to be one of ours, so untagged views
        // of other layouts never reach this exception.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag strings for its layout; any other tag throws
        // IllegalArgumentException with the received value, so a view is never bound with the
        // wrong class.
        switch (layoutIndex) {
            case 1:
                if ("layout/activity_app_intro_0".equals(tag)) {
                    return new ActivityAppIntroBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_color_0".equals(tag)) {
                    return new ActivityColorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_color is invalid. Received: " + tag);
            // Two layout folders share this resource id: a root inflated from layout-sw600dp gets
            // the Sw600dp binding, and one from layout gets the plain binding. For example,
            // R.layout.activity_custom_color gives index 3, and tag
            // "layout-sw600dp/activity_custom_color_0" returns
            // ActivityCustomColorBindingSw600dpImpl.
            case 3:
                if ("layout-sw600dp/activity_custom_color_0".equals(tag)) {
                    return new ActivityCustomColorBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/activity_custom_color_0".equals(tag)) {
                    return new ActivityCustomColorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_color is invalid. Received: " + tag);
            // The checks run in the opposite folder order from case 3, which changes nothing
            // because a tag can equal only one of the two strings.
            case 4:
                if ("layout/activity_custom_gradient_0".equals(tag)) {
                    return new ActivityCustomGradientBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_custom_gradient_0".equals(tag)) {
                    return new ActivityCustomGradientBindingSw600dpImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_gradient is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_design_tool_0".equals(tag)) {
                    return new ActivityDesignToolBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_design_tool is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_flat_ui_colors_0".equals(tag)) {
                    return new ActivityFlatUiColorsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_flat_ui_colors is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_licenses_0".equals(tag)) {
                    return new ActivityLicensesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_metro_colors_0".equals(tag)) {
                    return new ActivityMetroColorsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_metro_colors is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_social_colors_0".equals(tag)) {
                    return new ActivitySocialColorsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_social_colors is invalid. Received: " + tag);
            case 12:
                if ("layout-sw600dp/activity_support_development_0".equals(tag)) {
                    return new ActivitySupportDevelopmentBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/activity_support_development_0".equals(tag)) {
                    return new ActivitySupportDevelopmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_development is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_bookmarked_color_0".equals(tag)) {
                    return new FragmentBookmarkedColorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmarked_color is invalid. Received: " + tag);
            case 14:
                if ("layout-sw600dp/fragment_color_picker_0".equals(tag)) {
                    return new FragmentColorPickerBindingSw600dpImpl(bindingComponent, view);
                }
                if ("layout/fragment_color_picker_0".equals(tag)) {
                    return new FragmentColorPickerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_color_picker is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_gradient_0".equals(tag)) {
                    return new FragmentGradientBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gradient is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            // Every index stored in LAYOUT_IDS has a case above, so this null is reached only if
            // the map gains an entry without a case.
            default:
                return null;
        }
    }

    /**
     * Never returns a binding. It yields null for a null or empty array, an unknown layout, or a
     * first view that has a tag, and it throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reaching this line means the layout is ours but views[0] is untagged, the same condition
        // the single-view overload rejects.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency; DataBinderMapperImpl comes from the androidx base
        // adapters library, so bindings defined there are found too.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new DataBinderMapperImpl());
        return dependencies;
    }
}
