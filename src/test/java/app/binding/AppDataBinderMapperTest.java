/*
 * Inflates each bound layout, passes its root and id to AppDataBinderMapper and checks that the
 * mapper returns that layout's binding class, that the table covers every id in LAYOUT_IDS, that a
 * layout without binding yields null, and that a root whose tag names another layout or has no tag
 * makes it throw.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.*;

public class AppDataBinderMapperTest extends AppTest {

    private final AppDataBinderMapper mapper = new AppDataBinderMapper();
    /**
     * The themed wrapper lets layouts that refer to theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MaterialColor_Base_Light));

    @Test
    public void eachLayoutTagPicksItsBinding() {
        // Each row pairs a layout id with its expected binding class; a new bound layout needs a
        // row here, or the size check below fails.
        Object[][] layouts = {
                {R.layout.activity_app_intro, ActivityAppIntroBindingImpl.class},
                {R.layout.activity_color, ActivityColorBindingImpl.class},
                {R.layout.activity_custom_color, ActivityCustomColorBindingImpl.class},
                {R.layout.activity_custom_gradient, ActivityCustomGradientBindingImpl.class},
                {R.layout.activity_design_tool, ActivityDesignToolBindingImpl.class},
                {R.layout.activity_flat_ui_colors, ActivityFlatUiColorsBindingImpl.class},
                {R.layout.activity_home, ActivityHomeBindingImpl.class},
                {R.layout.activity_licenses, ActivityLicensesBindingImpl.class},
                {R.layout.activity_metro_colors, ActivityMetroColorsBindingImpl.class},
                {R.layout.activity_settings, ActivitySettingsBindingImpl.class},
                {R.layout.activity_social_colors, ActivitySocialColorsBindingImpl.class},
                {R.layout.activity_support_development, ActivitySupportDevelopmentBindingImpl.class},
                {R.layout.fragment_bookmarked_color, FragmentBookmarkedColorBindingImpl.class},
                {R.layout.fragment_color_picker, FragmentColorPickerBindingImpl.class},
                {R.layout.fragment_gradient, FragmentGradientBindingImpl.class},
                {R.layout.fragment_home, FragmentHomeBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            View root = inflater.inflate((int) layout[0], null);
            // The component argument is null here; only the root view and the layout id are used
            // to choose the binding.
            assertEquals(layout[1], mapper.getDataBinder(null, root, (int) layout[0]).getClass());
        }
        // Equal sizes, together with every row passing above, show that no id in LAYOUT_IDS is
        // left untested.
        assertEquals(AppDataBinderMapper.LAYOUT_IDS.size(), layouts.length);
        // A layout without binding maps to nothing.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.item_intro_page, null), R.layout.item_intro_page));
    }

    @Test
    public void wrongOrMissingTagThrows() {
        View root = inflater.inflate(R.layout.activity_home, null);
        // The mapper reads the root's tag: a tag naming fragment_home for the activity_home id is
        // rejected, with both names in the message.
        root.setTag("layout/fragment_home_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.activity_home));
        assertEquals("The tag for activity_home is invalid. Received: layout/fragment_home_0", wrong.getMessage());

        root.setTag(null);
        // With the tag cleared, the single-view overload throws a RuntimeException with its own
        // message.
        RuntimeException untagged = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_home));
        assertEquals("view must have a tag", untagged.getMessage());
        // The array overload is given the same untagged root and also throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{root}, R.layout.activity_home));
    }
}
