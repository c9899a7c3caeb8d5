/*
 * A sample screen that recolours its toolbar, status bar, drawer header, add button and the two
 * picker buttons through two LiveData values. Observers registered in onCreate apply any primary
 * colour to the bars, header and primary button, and any secondary colour to the add button and
 * secondary button. The click listeners for both picker buttons get this activity and a single
 * palette table built by shades(). The first visit shows chained tooltip hints.
 */
package com.lanletor.materialcolor.activity;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.ads.ColorTipRunnable;
import app.ads.FabClickListener;
import app.ads.PrimaryColorListener;
import app.ads.SecondaryColorListener;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivityDesignToolBinding;
import kotlin.jvm.internal.Ref;

/**
 * A sample screen whose primary and secondary colours are chosen from the Material palette.
 */
public final class DesignToolActivity extends BaseActivity {

    /**
     * Both hold nothing until a value is set, so the observers below do nothing at start. They are
     * public so the listener classes can reach them.
     */
    public final MutableLiveData<Integer> primaryColor = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondaryColor = new MutableLiveData<>();

    private ActivityDesignToolBinding binding;

    public static ActivityDesignToolBinding getBinding(DesignToolActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_design_tool);
        // The binding keeps the sample screen's toolbar as its content view.
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setUpToolbar(toolbar, "Material Design Tool");

        // The table is built once and the same array is handed to both colour listeners.
        int[][] palettes = shades();
        binding.btnPrimaryColor.setOnClickListener(new PrimaryColorListener(this, palettes));
        binding.btnSecondaryColor.setOnClickListener(new SecondaryColorListener(this, palettes));
        binding.addFab.setOnClickListener(new FabClickListener(this));

        // Observing with this activity as owner ties the callbacks to its lifecycle, so they stop
        // when the screen is destroyed.
        primaryColor.observe(this, color -> {
            toolbar.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);
            // Header index 0 is the navigation view's first header.
            binding.navigationView.getHeaderView(0).setBackgroundColor(color);
            binding.btnPrimaryColor.setBackgroundTintList(ColorStateList.valueOf(color));
        });
        secondaryColor.observe(this, color -> {
            binding.addFab.setBackgroundTintList(ColorStateList.valueOf(color));
            binding.btnSecondaryColor.setBackgroundTintList(ColorStateList.valueOf(color));
        });

        // First visit: hint at the primary button, then ColorTipRunnable chains the secondary hint.
        if (SharedPref.Companion.getInstance(this).getBoolean("design_tool_act", true)) {
            Ref.ObjectRef tipRef = new Ref.ObjectRef();
            tipRef.element = hintTooltip(binding.btnPrimaryColor, "Select Primary material color");
            binding.btnPrimaryColor.post(new ColorTipRunnable(this, tipRef));
        }
    }

    /**
     * The palette's shades of each colour, in the order of R.array.color.
     */
    private int[][] shades() {
        // Each entry of this typed array refers to another integer array resource; each row i is
        // that array's colours. For example, a typed array of 19 entries gives 19 rows.
        TypedArray shadeArrays = getResources().obtainTypedArray(R.array.color_shades);
        int[][] palettes = new int[shadeArrays.length()][];
        for (int i = 0; i < palettes.length; i++) {
            palettes[i] = getResources().getIntArray(shadeArrays.getResourceId(i, 0));
        }
        // Recycled only after the loop, since getResourceId needs the typed array to still be
        // open.
        shadeArrays.recycle();
        return palettes;
    }
}
