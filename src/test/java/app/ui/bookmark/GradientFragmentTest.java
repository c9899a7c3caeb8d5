/*
 * Checks the gradients tab of the home screen. Its list holds one row per primary gradient colour
 * plus two header rows, the first of which reads "New Gradients". The scroll control brings the
 * "Old Gradients" header to the top. Tapping a gradient's primary code copies it and shows a
 * toast. Everything runs on one HomeActivity controller, with the main looper idled after each
 * action that posts work.
 */
package app.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class GradientFragmentTest extends AppTest {

    @Test
    public void gradientsTabScrollsToOldGradientsAndCopiesACode() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        activity.findViewById(R.id.nav_gradients).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gradients", activity.getSupportActionBar().getTitle());

        RecyclerView list = activity.gradientFragment.getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Gives one row per entry of this array, besides the two headers.
        int gradients = activity.getResources().getStringArray(R.array.gradients_primary_color).length;
        assertEquals(gradients + 2, adapter.getItemCount());
        int headers = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 2 marks a header row, as the check on position 0 shows.
            headers += adapter.getItemViewType(i) == 2 ? 1 : 0;
        }
        assertEquals(2, headers);
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals("New Gradients", ((TextView) list.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.scroll_old).performClick();
        // Advances the paused clock by three seconds so the scroll the control starts can finish
        // before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(28, layout.findFirstVisibleItemPosition());
        assertEquals("Old Gradients", ((TextView) layout.findViewByPosition(28)).getText().toString());

        // Position 29 is the row just after the old header, so it is a gradient row with a code.
        TextView code = layout.findViewByPosition(29).findViewById(R.id.tv_primary_code);
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("HEX code " + code.getText() + " copied to clipboard", ShadowToast.getTextOfLatestToast());
        // Tears down through pause and stop, as leaving the screen would.
        home.pause().stop().destroy();
    }
}
