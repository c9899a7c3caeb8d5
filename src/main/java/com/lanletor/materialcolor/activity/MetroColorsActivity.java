/*
 * Shows the Metro palette by handing the toolbar, list, title and the names and codes array
 * resources to ColorAdapter.showNamedColors.
 */
package com.lanletor.materialcolor.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.colorcode.ui.ColorAdapter;
import app.ui.binding.ActivityMetroColorsBinding;

/**
 * The Metro colours.
 */
public final class MetroColorsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMetroColorsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_metro_colors);
        // The names array and the codes array are passed as separate resources, one for names and
        // one for codes.
        ColorAdapter.showNamedColors(this, binding.toolbar, binding.recyclerView, "Metro Colors",
                R.array.metro_color_names, R.array.metro_color_codes);
    }
}
