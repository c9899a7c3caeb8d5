/*
 * Lets the user pick an image and shows it with its palette. A granted storage permission opens
 * the system picker, and onActivityResult decodes the chosen image, shows it and starts
 * PaletteLoader on it. The static helpers take the fragment as a parameter so other code can drive
 * these steps; the binding they read exists only after onCreateView.
 */
package app.ui.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanletor.materialcolor.R;

import java.io.IOException;
import java.io.InputStream;

import app.PermissionHelper;
import app.ui.binding.FragmentColorPickerBinding;
import app.util.ColorUtils;

/**
 * Picks an image and lists the colours of its palette.
 */
public final class ColorPickerFragment extends Fragment {

    public static final int STORAGE_REQUEST_CODE = 201;
    public static final int PICK_IMAGE_REQUEST_CODE = 202;

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static ColorPickerFragment instance;

    private FragmentColorPickerBinding binding;

    public static ColorPickerFragment getInstance() {
        if (instance == null) {
            instance = new ColorPickerFragment();
        }
        return instance;
    }

    /**
     * Null until onCreateView has run for this fragment.
     */
    public static FragmentColorPickerBinding getBinding(ColorPickerFragment fragment) {
        return fragment.binding;
    }

    /**
     * Opens the system picker for an image.
     */
    public static void onStoragePermissionGranted(ColorPickerFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Explains why the storage permission is needed, then asks for it again.
     */
    public static void showPermissionRationale(ColorPickerFragment fragment) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Storage permission")
                .setMessage("The color picker needs to read your images to pick colors from them.")
                .setPositiveButton("OK", (dialog, which) -> PermissionHelper.requestPermissions$default(PermissionHelper.INSTANCE, fragment,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0, 4))
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker, container, false);
        binding.chooserButton.setOnClickListener(new ColorFabClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 201 with its first permission granted opens the picker; a denial does
        // nothing, and so does an empty result array, as on a cancelled request.
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a URI.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap;
        // try-with-resources closes the stream on every path, and an IOException ends as a null
        // bitmap.
        try (InputStream stream = requireContext().getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            bitmap = null;
        }
        // decodeStream also returns null for data it cannot decode, so one check covers both
        // failures.
        if (bitmap == null) {
            ColorUtils.showToast(requireContext(), "Could not read that image");
            return;
        }
        binding.photoImage.setImageBitmap(bitmap);
        // run() is a direct call, so PaletteLoader starts on this thread before onActivityResult
        // returns.
        new PaletteLoader(this, bitmap).run();
    }
}
