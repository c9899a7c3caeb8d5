// Stand-in for the JustBar bottom bar library (not served here): bar item click callback.
package com.irozon.justbar.interfaces;

import com.irozon.justbar.BarItem;

public interface OnBarItemClickListener {
    void onBarItemClick(BarItem barItem, int position);
}
