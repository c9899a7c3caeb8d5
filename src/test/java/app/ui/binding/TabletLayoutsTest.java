/*
 * Robolectric qualifiers give a landscape tablet configuration, so four screens inflate their
 * sw600dp layouts; each is checked for its Sw600dp binding and one working control: a seekbar
 * updating a hex text, the support screen finishing its load, and the home image chooser asking
 * for a permission.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.CustomColorActivity;
import com.lanletor.materialcolor.activity.CustomGradientActivity;
import com.lanletor.materialcolor.activity.HomeActivity;
import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.bookmark.ColorPickerFragment;

/** On a tablet the four screens inflate their layout-sw600dp variants and bind them. */
@Config(qualifiers = "sw600dp-w960dp-h600dp-land")
public class TabletLayoutsTest extends AppTest {

    /**
     * setup takes the activity through create, start and resume, with an explicit intent for the
     * given class.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabletScreensBindTheirWideLayouts() throws InterruptedException {
        ActivityController<CustomColorActivity> colour = open(CustomColorActivity.class);
        ActivityCustomColorBinding bind = CustomColorActivity.getBind(colour.get());
        assertTrue(bind instanceof ActivityCustomColorBindingSw600dpImpl);
        bind.seekbarGreen.setProgress(255);
        // Only green is set, so the expected "#00ff00" means red and blue start at 0.
        assertEquals("#00ff00", text(colour.get(), R.id.tv_hex_code));
        colour.destroy();

        ActivityController<CustomGradientActivity> gradient = open(CustomGradientActivity.class);
        ActivityCustomGradientBinding binding = CustomGradientActivity.getBinding(gradient.get());
        assertTrue(binding instanceof ActivityCustomGradientBindingSw600dpImpl);
        binding.seekbarBlueSecondary.setProgress(255);
        assertEquals("#0000ff", text(gradient.get(), R.id.tv_secondary_color));
        gradient.destroy();

        ActivityController<SupportDevelopmentActivity> support = open(SupportDevelopmentActivity.class);
        ViewGroup content = support.get().findViewById(android.R.id.content);
        // DataBindingUtil.bind on the content's first child returns the binding attached to that
        // layout, which shows the wide variant was inflated.
        assertTrue(DataBindingUtil.bind(content.getChildAt(0)) instanceof ActivitySupportDevelopmentBindingSw600dpImpl);
        View loader = support.get().findViewById(R.id.loader);
        // Polls for at most 500 rounds, idling the main looper and sleeping 10 ms each time, until
        // the loader is hidden.
        for (int i = 0; i < 500 && loader.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(support.get().findViewById(R.id.cardView5).isEnabled());
        support.destroy();

        ActivityController<HomeActivity> home = open(HomeActivity.class);
        home.get().findViewById(R.id.nav_color_picker).performClick();
        // Idling runs the fragment transaction that the navigation click posted, so
        // colorPickerFragment has its binding.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ColorPickerFragment.getBinding(home.get().colorPickerFragment) instanceof FragmentColorPickerBindingSw600dpImpl);
        home.get().findViewById(R.id.btnImgChooser).performClick();
        // The mask keeps the low 16 bits, so the code compares as 201 even if higher bits are set
        // on the request.
        assertEquals(201, shadowOf(home.get()).getLastRequestedPermission().requestCode & 0xffff);
        home.destroy();
    }
}
