/*
 * Shows the first-run intro as a ViewPager whose pages come from PAGES, with a page indicator kept
 * on the selected page. Only the last page shows a start button. Pressing it records that the
 * first run is over and replaces this activity with HomeActivity.
 */
package com.lanletor.materialcolor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanletor.materialcolor.R;

import app.ads.BaseActivity;
import app.model.rgb.SharedPref;
import app.ui.binding.ActivityAppIntroBinding;

/**
 * The first-run intro: a few pages, then the home screen.
 */
public final class AppIntroActivity extends BaseActivity {

    /**
     * One row per page, title then description; the row count sets both the adapter count and the
     * indicator count.
     */
    private static final String[][] PAGES = {
            {"Material Colors", "Browse the Material palette and every shade of each color."},
            {"Gradients and Picker", "Find gradients, and pick the colors of your own images."},
            {"Make Your Own", "Mix colors and gradients, copy their codes and bookmark your favourites."},
    };

    private ActivityAppIntroBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_intro);
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.pageIndicator.setCount(PAGES.length);
        // Moves the indicator to each page as it becomes selected.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.setSelection(position);
            }
        });
    }

    /**
     * Ends the first run, so later starts go straight to the home screen.
     */
    private void finishIntro() {
        // Writes is_first_run as false before leaving; finish() takes the intro off the back
        // stack, so Back does not return to it.
        SharedPref.Companion.getInstance(this).putValue("is_first_run", false);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private final class IntroPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_intro_page, container, false);
            ((TextView) page.findViewById(R.id.tv_intro_title)).setText(PAGES[position][0]);
            ((TextView) page.findViewById(R.id.tv_intro_desc)).setText(PAGES[position][1]);
            // With three rows, only index 2 gets the start button.
            if (position == PAGES.length - 1) {
                View start = page.findViewById(R.id.btn_get_started);
                start.setVisibility(View.VISIBLE);
                start.setOnClickListener(v -> finishIntro());
            }
            // The page view is its own key: it is added here and returned, isViewFromObject
            // matches it by identity, and destroyItem removes that same view.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
