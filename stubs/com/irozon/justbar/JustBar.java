// Stand-in for the JustBar bottom bar library (not served here): a row of BarItems, one selected at a time.
package com.irozon.justbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.irozon.justbar.interfaces.OnBarItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class JustBar extends LinearLayout {
    private final List<BarItem> items = new ArrayList<>();
    private OnBarItemClickListener listener;

    public JustBar(Context context) {
        this(context, null);
    }

    public JustBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnBarItemClickListener(OnBarItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BarItem)) {
                continue;
            }
            final BarItem item = (BarItem) child;
            final int position = items.size();
            items.add(item);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                    if (listener != null) {
                        listener.onBarItemClick(item, position);
                    }
                }
            });
        }
        if (!items.isEmpty()) {
            select(items.get(0));
        }
    }

    private void select(BarItem selected) {
        for (BarItem item : items) {
            item.setSelected(item == selected);
        }
    }
}
