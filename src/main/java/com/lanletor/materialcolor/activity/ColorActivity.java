/*
 * Lists the shades of the colour named in the launching intent and lets each be copied or
 * bookmarked. onCreate builds the list from resources through shades() and hands it to
 * ColorAdapter, which calls back into onColorClick and onBookmarkClick. A bookmark change is
 * written on the disk executor, then shown by the row's icon and a toast on the main thread.
 */
package com.lanletor.materialcolor.activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.db.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppExecutors;
import app.ads.BaseActivity;
import app.cache.dao.ColorDao;
import app.colorcode.ui.ColorAdapter;
import app.model.SavedColor;
import app.ui.binding.ActivityColorBinding;
import app.util.ColorUtils;

/**
 * The shades of one palette colour, each of which can be bookmarked.
 */
public final class ColorActivity extends BaseActivity implements ColorAdapter.ColorActionListener {

    private AppDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityColorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_color);
        String colorName = getIntent().getStringExtra("COLOR_NAME");
        setUpToolbar(binding.toolbar, colorName);

        database = AppDatabase.getInstance(this);
        ColorAdapter adapter = new ColorAdapter(this, this, this, database);
        // Two columns on large screens, a single list otherwise.
        binding.recyclerView.setLayoutManager(ColorUtils.isLargeScreen(this) ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A missing COLOR extra reads as 0.
        adapter.setColors(shades(colorName, getIntent().getIntExtra("COLOR", 0)));
    }

    /**
     * The palette's shades of the named colour; a colour outside the palette lists only itself.
     */
    private List<SavedColor> shades(String colorName, int color) {
        // The name's position in color_names picks the row of color_shades; a name that is not
        // found gives -1 and keeps the single passed colour.
        int index = Arrays.asList(getResources().getStringArray(R.array.color_names)).indexOf(colorName);
        int[] shades = {color};
        String[] shadeNames = {""};
        if (index >= 0) {
            TypedArray shadeArrays = getResources().obtainTypedArray(R.array.color_shades);
            shades = getResources().getIntArray(shadeArrays.getResourceId(index, 0));
            // Releases the TypedArray once the resource id has been read.
            shadeArrays.recycle();
            // shade_names needs at least as many entries as the chosen shade array, since the loop
            // indexes both by i.
            shadeNames = getResources().getStringArray(R.array.shade_names);
        }
        List<SavedColor> colors = new ArrayList<>();
        for (int i = 0; i < shades.length; i++) {
            // Masks off alpha and prints six hex digits, so 0xFFF44336 becomes #F44336.
            String code = String.format("#%06X", 0xFFFFFF & shades[i]);
            // trim() drops the trailing space when the shade name is empty, as in the
            // single-colour case.
            colors.add(new SavedColor(0, shades[i], (colorName + " " + shadeNames[i]).trim(), code));
        }
        return colors;
    }

    @Override
    public void onColorClick(View view, SavedColor color, int position) {
        // With this label the toast reads, for example, HEX code #F44336 copied to clipboard.
        ColorUtils.copyToClipboard(this, color.colorCode, "HEX code " + color.colorCode);
    }

    /**
     * Saves the shade as a bookmark, or removes it when it is already saved.
     */
    @Override
    public void onBookmarkClick(View view, SavedColor color, int position) {
        // Read once before the background work, so the database action, the new flag, the icon and
        // the toast all follow the state at the moment of the click.
        boolean bookmarked = color.bookmarked;
        AppExecutors executors = AppExecutors.companion.getInstance();
        executors.diskIO.execute(() -> {
            ColorDao dao = database.colorDao();
            if (bookmarked) {
                dao.deleteByColorCode(color.colorCode);
            } else {
                dao.insert(new SavedColor(null, color.type, color.color, color.colorName, color.colorCode, true));
            }
            // View and toast updates return to the main thread; view must be the clicked
            // ImageButton.
            executors.mainThread.execute(() -> {
                color.bookmarked = !bookmarked;
                ((ImageButton) view).setImageResource(bookmarked ? R.drawable.ic_bookmark_border : R.drawable.ic_bookmark);
                ColorUtils.showToast(this, color.colorCode + (bookmarked ? " removed from bookmark" : " bookmarked"));
            });
        });
    }
}
