/*
 * Walks through bookmarking from start to end: the home palette copies a hex code on long click
 * and opens ColorActivity with the colour's name on click; two shades are bookmarked there; then,
 * back on home's bookmarks tab, both are removed while latches hold the disk executor, until the
 * empty view shows.
 */
package app.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppExecutors;
import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.ColorActivity;
import com.lanletor.materialcolor.activity.HomeActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BookmarkedColorFragmentTest extends AppTest {

    // Room and the app's executors run on real threads: idle the main looper until the screen shows the result.
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.getAsBoolean());
    }

    /**
     * Blocks a disk thread until the latch is released; an interruption is rethrown unchecked so
     * the call fits in a Runnable lambda.
     */
    private static void hold(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void bookmarkAShadeThenRemoveItOnTheBookmarksTab() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        RecyclerView palette = activity.findViewById(R.id.host_fragment).findViewById(R.id.recycler_view);
        assertEquals(19, palette.getAdapter().getItemCount());

        // A long click copies the first colour's hex code and shows a toast.
        palette.getChildAt(0).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#F44336", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("HEX code #F44336 copied to clipboard", ShadowToast.getTextOfLatestToast());

        palette.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Red", intent.getStringExtra("COLOR_NAME"));
        // Home is paused and stopped as if covered by the shade screen, then restarted further
        // down.
        home.pause().stop();

        ActivityController<ColorActivity> shades = Robolectric.buildActivity(ColorActivity.class, intent).setup();
        assertEquals("Red", shades.get().getSupportActionBar().getTitle());
        RecyclerView list = shades.get().findViewById(R.id.recycler_view);
        assertEquals(14, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Red 100", ((TextView) row.findViewById(R.id.tv_color_name)).getText().toString());
        row.findViewById(R.id.card_color).performClick();
        assertEquals("#FFCDD2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("HEX code #FFCDD2 copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The bookmark write runs off the main thread, so the toast is awaited instead of read at
        // once.
        row.findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> "#FFCDD2 bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        // After the insert, the row's button shows the ic_bookmark drawable.
        assertEquals(R.drawable.ic_bookmark, shadowOf(((ImageButton) row.findViewById(R.id.btn_bookmark)).getDrawable()).getCreatedFromResId());
        list.getChildAt(2).findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> "#EF9A9A bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        shades.pause().stop().destroy();

        home.restart().resume();
        activity.findViewById(R.id.nav_bookmarked_color).performClick();
        assertEquals("Bookmarked Color", activity.getSupportActionBar().getTitle());
        View tab = activity.bookmarkedColorFragment.getView();
        RecyclerView saved = tab.findViewById(R.id.recycler_view);
        // Both shades appear, with #FFCDD2, bookmarked first, in the top row.
        waitFor(() -> saved.getChildCount() == 2);
        assertEquals(View.GONE, tab.findViewById(R.id.layout_no_items).getVisibility());
        assertEquals("#FFCDD2", ((TextView) saved.getChildAt(0).findViewById(R.id.tv_color_code)).getText().toString());

        // Two quick removals: the list shrinks before the second one's disk task runs.
        CountDownLatch first = new CountDownLatch(1), second = new CountDownLatch(1);
        Executor disk = AppExecutors.companion.getInstance().diskIO;
        // Each hold task is queued just before a removal click, so the removals' disk work can be
        // released one at a time with the latches.
        disk.execute(() -> hold(first));
        saved.getChildAt(0).findViewById(R.id.btn_bookmark).performClick();
        disk.execute(() -> hold(second));
        // Child 1 is clicked before the list shrinks, so it is still the #EF9A9A row, whose
        // removal toast is the last one checked.
        saved.getChildAt(1).findViewById(R.id.btn_bookmark).performClick();
        first.countDown();
        // Releasing the first latch lets the first removal finish, leaving one row.
        waitFor(() -> saved.getChildCount() == 1);
        second.countDown();
        waitFor(() -> tab.findViewById(R.id.layout_no_items).getVisibility() == View.VISIBLE);
        // When the list is empty, the empty layout is shown and the RecyclerView is hidden.
        assertEquals(View.GONE, saved.getVisibility());
        waitFor(() -> "#EF9A9A removed from bookmark".equals(ShadowToast.getTextOfLatestToast()));
        home.pause().stop().destroy();
    }
}
