// Stand-in for the JustBar bottom bar library (not served here): one labelled item of the bar.
package com.irozon.justbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class BarItem extends AppCompatTextView {
    private static final int FALLBACK_ACCENT = 0xFFFF4081;
    private static final int FALLBACK_TEXT = 0xDE000000;

    private final int accentColor;
    private final ColorStateList normalTextColor;

    public BarItem(Context context) {
        this(context, null);
    }

    public BarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        accentColor = themeColor(context, android.R.attr.colorAccent);
        ColorStateList textColor = themeColorList(context, android.R.attr.textColorPrimary);
        normalTextColor = textColor != null ? textColor : ColorStateList.valueOf(FALLBACK_TEXT);
        setGravity(Gravity.CENTER);
        applyState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // setSelected may run from the super constructor, before the colours are read.
        if (normalTextColor != null) {
            applyState();
        }
    }

    private void applyState() {
        if (isSelected()) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(accentColor);
            background.setCornerRadius(20 * getResources().getDisplayMetrics().density);
            setBackground(background);
            setTextColor(Color.WHITE);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(normalTextColor);
        }
    }

    private static int themeColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColor(0, FALLBACK_ACCENT);
        } finally {
            a.recycle();
        }
    }

    private static ColorStateList themeColorList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }
}
