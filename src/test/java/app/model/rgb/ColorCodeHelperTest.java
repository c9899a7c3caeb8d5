/*
 * Clicks the RGB, HSV and other menu items on a ColorMenuListener built for a hex code, checking
 * the clipboard text and toast each click leaves; rgbToHex is checked for two-digit, lowercase
 * channels.
 */
package app.model.rgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class ColorCodeHelperTest extends AppTest {

    @Test
    public void menuCopiesRgbAndHsvOfTheHexCode() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ColorMenuListener listener = new ColorMenuListener("#F44336", context);

        assertTrue(listener.onMenuItemClick(new RoboMenuItem(R.id.action_to_rgb)));
        // F4, 43 and 36 in hex are 244, 67 and 54.
        assertEquals("( 244, 67, 54 )", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("RGB code ( 244, 67, 54 ) copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Saturation 77.87 % and value 95.69 % are rounded up to one decimal.
        assertTrue(listener.onMenuItemClick(new RoboMenuItem(R.id.action_to_hsv)));
        // The maximum is 244, the minimum is 54 and the range is 190, so the hue is 60 × (67 − 54)
        // / 190, about 4.1, shown as 4.
        assertEquals("( 4, 77.9%, 95.7% )", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("HSV code ( 4, 77.9%, 95.7% ) copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Any other item returns false, so the click is not consumed.
        assertFalse(listener.onMenuItemClick(new RoboMenuItem(R.id.scroll_new)));

        // 0.8f is 80 %, not 80.1 %: the float's own decimal value is rounded up.
        new ColorMenuListener("#CCCCCC", context).onMenuItemClick(new RoboMenuItem(R.id.action_to_hsv));
        // 204 / 255 is exactly 0.8; a grey has hue 0 and saturation 0.
        assertEquals("( 0, 0%, 80% )", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void rgbToHexPadsEachChannelToTwoDigits() {
        // Each channel is written as two lowercase hex digits: 0 as "00" and 10 as "0a".
        assertEquals("#00ff0a", ColorCodeHelper.INSTANCE.rgbToHex(0, 255, 10));
        assertEquals("#100f01", ColorCodeHelper.INSTANCE.rgbToHex(16, 15, 1));
    }
}
