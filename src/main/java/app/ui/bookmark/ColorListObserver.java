/*
 * Reacts to each new list of bookmarked colors by switching the fragment between its list and its
 * empty layout, then passes the list to the fragment's ColorAdapter. A non-empty list shows
 * recyclerView and hides emptyLayout, while an empty or null list does the reverse.
 */
package app.ui.bookmark;

import android.view.View;

import java.util.List;

import app.colorcode.ui.ColorAdapter;
import app.model.rgb.ToastHolder;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ColorListObserver<T> implements Observer {
    public final BookmarkedColorFragment fragment;

    public ColorListObserver(BookmarkedColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Each emission is cast unchecked to List, so a value of another type throws
        // ClassCastException here.
        List colors = (List) value;
        if (colors != null && !colors.isEmpty()) {
            View[] shownViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).recyclerView};
            for (View view : shownViews) {
                view.setVisibility(View.VISIBLE);
            }

            // Visibility is fixed to GONE, so the INVISIBLE branch below is not taken and
            // emptyLayout is removed from the layout.
            ToastHolder.Visibility visibility = ToastHolder.Visibility.GONE;
            View[] hiddenViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).emptyLayout};
            if (visibility == null) {
                Intrinsics.checkParameterIsNotNull(null, "type");
                throw null;
            }
            if (visibility == ToastHolder.Visibility.INVISIBLE) {
                for (View view : hiddenViews) {
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                // View.GONE also gives up the view's layout space, unlike View.INVISIBLE.
                for (View view : hiddenViews) {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            View[] shownViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).emptyLayout};
            for (View view : shownViews) {
                view.setVisibility(View.VISIBLE);
            }

            // The same fixed GONE applies here: recyclerView is removed from the layout while
            // emptyLayout shows.
            ToastHolder.Visibility visibility = ToastHolder.Visibility.GONE;
            View[] hiddenViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).recyclerView};
            if (visibility == null) {
                Intrinsics.checkParameterIsNotNull(null, "type");
                throw null;
            }
            if (visibility == ToastHolder.Visibility.INVISIBLE) {
                for (View view : hiddenViews) {
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                for (View view : hiddenViews) {
                    view.setVisibility(View.GONE);
                }
            }
        }

        ColorAdapter adapter = BookmarkedColorFragment.getAdapter(this.fragment);
        // For a null list this check throws after the empty layout is already shown, so setColors
        // only receives a non-null list; an empty list still reaches it.
        Intrinsics.checkExpressionValueIsNotNull(colors, "it");
        adapter.setColors(colors);
    }
}
