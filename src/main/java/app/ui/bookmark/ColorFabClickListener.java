/*
 * Handles a tap on the color button: it may show an ad, plays a pop-in animation on the tapped
 * view, then checks read access to external storage. With access it hands off to
 * ColorPickerFragment.onStoragePermissionGranted. Without it, it either shows the rationale or
 * asks for the permission through the fragment under STORAGE_REQUEST_CODE.
 */
package app.ui.bookmark;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanletor.materialcolor.activity.HomeActivity;

import app.model.rgb.SharedPref;
import kotlin.jvm.internal.Intrinsics;

public final class ColorFabClickListener implements View.OnClickListener {
    public final ColorPickerFragment fragment;

    public ColorFabClickListener(ColorPickerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        SharedPref sharedPref = SharedPref.Companion.getInstance(this.fragment.requireContext());
        boolean granted = true;
        // The ad runs unless show_ad is stored as false, because a missing key counts as true.
        if (sharedPref.getBoolean("show_ad", true)) {
            HomeActivity.Companion.showAd(fragment.requireContext());
        }

        // Scale goes from 0.5 to 1 and alpha from 0 to 1 at the same time; the overshoot
        // interpolator carries the scale past 1 before it settles.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{0.5F, 1.0F}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{0.5F, 1.0F}), PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0F, 1.0F}));
        anim.setInterpolator(new OvershootInterpolator());
        anim.start();
        Context context = this.fragment.requireContext();
        String[] checkedPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : checkedPermissions) {
            // Any result but PERMISSION_GRANTED stops the loop at that permission.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {
            ColorPickerFragment.onStoragePermissionGranted(this.fragment);
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this.fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Reached only when the permission is missing and shouldShowRequestPermissionRationale
            // returns true; no permission request is made on this path.
            ColorPickerFragment.showPermissionRationale(this.fragment);
        } else {
            // The request code must match the code the permission-result handling checks for.
            Fragment target = this.fragment;
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            // A null fragment throws here through Intrinsics before any request is made.
            if (target == null) {
                Intrinsics.checkParameterIsNotNull(null, "fragment");
                throw null;
            }
            Object host = target.getHost();
            // requestPermissions needs a host, so a detached fragment throws IllegalStateException
            // here instead.
            if (host == null) {
                throw new IllegalStateException("Fragment " + target + " not attached to Activity");
            }
            target.requestPermissions(permissions, ColorPickerFragment.STORAGE_REQUEST_CODE);
        }

    }
}
