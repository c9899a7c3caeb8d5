/*
 * Drives the home screen's colour-picker tab. One test feeds a generated PNG back as the
 * image-picker result and checks the palette list. The other checks the storage permission
 * request, both when it is asked directly and after a rationale dialog. Both tests start from
 * chooseImage, which builds the activity, switches to the tab and taps the chooser, keeping the
 * controller in a field so each test can destroy it. picksAnImage then takes the started picker
 * intent, which receiveResult also needs to route the result back.
 */
package app.ui.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.activity.HomeActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.colorcode.ui.ColorCodeAdapter;
import app.model.ColorFromImage;

public class ColorPickerFragmentTest extends AppTest {

    /**
     * Set by each chooseImage call; each test destroys it before another screen is started.
     */
    private ActivityController<HomeActivity> home;

    private static void idle() {
        // Runs the tasks queued on the main looper, so clicks that post work, such as tab switches
        // and dialogs, have taken effect before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker tab on the home screen and taps its "Choose Image" button. */
    private HomeActivity chooseImage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.nav_color_picker).performClick();
        idle();
        home.get().findViewById(R.id.btnImgChooser).performClick();
        idle();
        return home.get();
    }

    private static Intent picksAnImage(HomeActivity activity) {
        // Takes the next activity started for a result; this throws a NullPointerException if the
        // tap started nothing.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Action and MIME type are joined into one string so a single failed assertion shows both.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", started.getAction() + " " + started.getType());
        return started;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageListsItsPaletteColours() throws Exception {
        // With the permission already granted, the tap goes straight to the image picker instead
        // of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity activity = chooseImage();
        Intent picker = picksAnImage(activity);

        // Four blocks: vibrant, light vibrant, muted and dark muted; channels in steps of 8 so the
        // palette's 5-bit quantising keeps them exact.
        int[] colours = {0xFFE82020, 0xFFF8D0E0, 0xFF20A040, 0xFF404860};
        // Scaling 4x1 to 40x10 without filtering turns each pixel into a 10x10 block, so no
        // blended colours appear where blocks meet.
        Bitmap image = Bitmap.createScaledBitmap(Bitmap.createBitmap(colours, 4, 1, Bitmap.Config.ARGB_8888), 40, 10, false);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels equal the source colours.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Any open of this URI through the content resolver now reads these PNG bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is only set once the palette is ready, so this polls up to 250 times 20 ms,
        // about 5 s, idling each time to run posted results; if it never appears, the getColors
        // call below throws.
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        List<String> codes = new ArrayList<>();
        for (ColorFromImage colour : ((ColorCodeAdapter) list.getAdapter()).getColors()) {
            codes.add(colour.hexCode);
        }
        // The expected order is the order the colours were laid out in the bitmap.
        assertEquals(List.of("#E82020", "#F8D0E0", "#20A040", "#404860"), codes);
        assertNotNull(((ImageView) activity.findViewById(R.id.imgPhoto)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.imgDummy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lytColorPalette).getVisibility());
        home.destroy();
    }

    @Test
    public void deniedPermissionIsRequestedWithCode201() {
        // The permission is not granted here, so the tap asks for it instead of opening the
        // picker.
        HomeActivity activity = chooseImage();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The fragment's own code sits in the low 16 bits of the code its activity asks with
        assertEquals(201, request.requestCode & 0xffff);
        // Clears the recorded started activities so the check below can only see a picker started
        // because of the grant.
        shadowOf(activity).clearNextStartedActivities();
        // Hands the grant back with the full code the activity asked with, as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        picksAnImage(activity);
        home.destroy();

        // A rationale is due: it is explained first, and OK asks again with 201
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity = chooseImage();
        // No request is made while the rationale dialog is up.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(201, shadowOf(activity).getLastRequestedPermission().requestCode & 0xffff);
        home.destroy();
    }
}
