package app.ui.bookmark;

import android.view.View;

import java.util.List;

import app.colorcode.ui.ColorAdapter;
import app.model.rgb.ToastHolder;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows either the list or the empty-state layout, depending on whether the emitted list has
 * items, then passes the list to the adapter.
 */
public final class ColorListObserver<T> implements Observer {
    public final BookmarkedColorFragment fragment;

    public ColorListObserver(BookmarkedColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List colors = (List) value;
        // A null list is treated like an empty one here, so the empty-state layout is shown.
        if (colors != null && !colors.isEmpty()) {
            View[] shownViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).recyclerView};
            for (View view : shownViews) {
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }

            ToastHolder.Visibility visibility = ToastHolder.Visibility.GONE;
            View[] hiddenViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).emptyLayout};
            if (visibility == null) {
                Intrinsics.checkParameterIsNotNull(null, "type");
                throw null;
            }
            if (visibility == ToastHolder.Visibility.INVISIBLE) {
                for (View view : hiddenViews) {
                    view.setVisibility(4);
                }
            } else {
                // 8 is View.GONE, which also gives up the view's layout space, unlike 4
                // (View.INVISIBLE).
                for (View view : hiddenViews) {
                    view.setVisibility(8);
                }
            }
        } else {
            View[] shownViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).emptyLayout};
            for (View view : shownViews) {
                view.setVisibility(0);
            }

            ToastHolder.Visibility visibility = ToastHolder.Visibility.GONE;
            View[] hiddenViews = new View[]{BookmarkedColorFragment.getBinding(this.fragment).recyclerView};
            if (visibility == null) {
                Intrinsics.checkParameterIsNotNull(null, "type");
                throw null;
            }
            if (visibility == ToastHolder.Visibility.INVISIBLE) {
                for (View view : hiddenViews) {
                    view.setVisibility(4);
                }
            } else {
                for (View view : hiddenViews) {
                    view.setVisibility(8);
                }
            }
        }

        ColorAdapter adapter = BookmarkedColorFragment.getAdapter(this.fragment);
        Intrinsics.checkExpressionValueIsNotNull(colors, "it");
        adapter.setColors(colors);
    }
}
