/*
 * Shows the third-party licences screen under a toolbar.
 */
package com.lanletor.materialcolor.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.ui.binding.ActivityLicensesBinding;

/**
 * The licences of the libraries the app uses.
 */
public final class LicensesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLicensesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_licenses);
        setUpToolbar(binding.toolbar, "Third-party licenses");
    }
}
