/*
 * Shows the social network brand colours by handing the toolbar, list, title and the names and
 * codes array resources to ColorAdapter.showNamedColors.
 */
package com.lanletor.materialcolor.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.colorcode.ui.ColorAdapter;
import app.ui.binding.ActivitySocialColorsBinding;

/**
 * The brand colours of social networks.
 */
public final class SocialColorsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySocialColorsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_social_colors);
        // The names array and the codes array are passed as separate resources, one for names and
        // one for codes.
        ColorAdapter.showNamedColors(this, binding.toolbar, binding.recyclerView, "Social Colors",
                R.array.social_color_names, R.array.social_color_codes);
    }
}
