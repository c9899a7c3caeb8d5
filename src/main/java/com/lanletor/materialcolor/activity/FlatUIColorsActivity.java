/*
 * Shows the Flat UI palette by handing the toolbar, list, title and the names and codes array
 * resources to ColorAdapter.showNamedColors.
 */
package com.lanletor.materialcolor.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.colorcode.ui.ColorAdapter;
import app.ui.binding.ActivityFlatUiColorsBinding;

/**
 * The Flat UI palette.
 */
public final class FlatUIColorsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFlatUiColorsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_flat_ui_colors);
        // The names array and the codes array are passed as separate resources, one for names and
        // one for codes.
        ColorAdapter.showNamedColors(this, binding.toolbar, binding.recyclerView, "Flat UI Colors",
                R.array.flat_ui_color_names, R.array.flat_ui_color_codes);
    }
}
