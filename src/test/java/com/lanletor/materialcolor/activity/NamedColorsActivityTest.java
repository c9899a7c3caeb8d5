/*
 * Opens the Flat UI, Social and Metro colour lists from the home screen's tools menu and checks
 * each one. It checks the title, the first and last rows' names and codes, the copy made by
 * tapping the first row, and the popup a tap on the code opens. Each list screen is built from the
 * intent the menu sent and is destroyed before the next. The home screen stays up throughout and
 * is destroyed at the end.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NamedColorsActivityTest extends AppTest {

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind a holder for the position; rows off screen
        // have none, and the lookup would return null.
        list.scrollToPosition(position);
        // Idling runs the layout pass the scroll requests.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void toolsMenuOpensEachListAndATapCopiesTheCode() throws Exception {
        ActivityController<HomeActivity> home = HomeActivityTest.startHome();
        int[] tools = {R.id.btn_flat_ui, R.id.btn_social, R.id.btn_metro};
        // Each row holds the title, first name, first code, last name and last code, in the same
        // order as tools.
        String[][] expected = {{"Flat UI Colors", "Turquoise", "#1ABC9C", "Asbestos", "#7F8C8D"},
                {"Social Colors", "Facebook", "#3B5998", "Slack", "#4A154B"},
                {"Metro Colors", "Lime", "#A4C400", "Taupe", "#87794E"}};
        for (int i = 0; i < tools.length; i++) {
            Intent intent = HomeActivityTest.openTool(home.get(), tools[i]);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            AppCompatActivity screen = (AppCompatActivity) controller.get();
            assertEquals(expected[i][0], screen.getSupportActionBar().getTitle());
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            int last = list.getAdapter().getItemCount() - 1;
            // The last row is read first; the second call only scrolls to where the list already
            // is.
            assertEquals(expected[i][3], text(row(list, last), R.id.tv_color_name));
            assertEquals(expected[i][4], text(row(list, last), R.id.tv_color_code));
            // Scrolls back so the first row is bound again before it is tapped.
            View first = row(list, 0);
            assertEquals(expected[i][1], text(first, R.id.tv_color_name));
            assertEquals(expected[i][2], text(first, R.id.tv_color_code));

            // Tapping the row copies its code and shows a toast.
            first.performClick();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(expected[i][2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("HEX code " + expected[i][2] + " copied to clipboard", ShadowToast.getTextOfLatestToast());
            // Tapping the code view itself opens a popup of copy choices instead.
            first.findViewById(R.id.tv_color_code).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The popup is looked up through the application, where the latest one is recorded.
            PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            assertNotNull(HomeActivityTest.withText(menu.getContentView(), "Copy RGB code"));
            controller.destroy();
        }
        home.destroy();
    }
}
