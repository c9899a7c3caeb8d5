/*
 * Each step builds the activity named by the current intent and captures it, driving it where
 * needed. It then reads the next activity that screen started and destroys the screen, repeating
 * until a screen starts nothing. The intro is driven by jumping its pager to the last page and
 * tapping the control there. capture idles the main looper, draws the window's decor view into a
 * bitmap and collects the texts of visible views depth first. The screen counter lives across both
 * runs, so the file names number every capture in order.
 */
package com.lanletor.materialcolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanletor.materialcolor.activity.AppIntroActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (see README): starts the manifest's launcher activity under the real
 * application, follows each activity it starts, writes a PNG of each screen to target/screens/ and
 * prints the screen's activity and visible texts. The first start walks through the intro to the
 * home screen; the second start goes straight home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Incremented before each write, so the first file is numbered 01 and numbering continues into
     * the second run.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both runs begin from this same launcher intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int run = 1; run <= 2; run++) {
            System.out.println("== start " + run);
            Intent next = launch;
            while (next != null) {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                Activity activity = controller.get();
                capture(activity);
                if (activity instanceof AppIntroActivity) {
                    ViewPager pager = activity.findViewById(R.id.view_pager);
                    // Passing false skips the page animation, so one idle settles the pager on the
                    // last page.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    capture(activity);
                    // The pager's last child is taken as the last page, the one holding the
                    // get-started control.
                    View page = pager.getChildAt(pager.getChildCount() - 1);
                    page.findViewById(R.id.btn_get_started).performClick();
                }
                // Gives work posted with a delay 600 ms to run, so a hand-over that waits is still
                // recorded.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                // Null when the screen started nothing, which ends this run.
                next = shadowOf(activity).getNextStartedActivity();
                // The screen left behind ends, as a finished screen or a closed app does.
                controller.pause().stop().destroy();
            }
        }
    }

    private void capture(Activity activity) throws Exception {
        // Lets pending layout and posted work finish so the drawing shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // A two-digit counter and the activity's simple name, for example 03-HomeActivity.png.
        File out = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println(activity.getClass().getSimpleName() + " -> " + out + "\n  texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
