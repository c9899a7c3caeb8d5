/*
 * Extracts up to six swatch colors from a bitmap with the AndroidX Palette library and shows them
 * in the color picker's palette list. run() only starts generation, and the work finishes in
 * onGenerated. That callback builds a ColorFromImage with a "#RRGGBB" code for each swatch that is
 * present, hides dummyImage, shows paletteCard and installs a new ColorCodeAdapter on paletteList.
 * Each result replaces the list's adapter and layout manager instead of updating them.
 */
package app.ui.bookmark;

import android.graphics.Bitmap;
import android.view.View;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.colorcode.ui.ColorCodeAdapter;
import app.model.ColorFromImage;
import app.model.rgb.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PaletteLoader implements Runnable {
    public final ColorPickerFragment fragment;
    public final Bitmap bitmap;

    public PaletteLoader(ColorPickerFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // The builder keeps the library's default settings; only the bitmap is set.
        Palette.Builder builder = Palette.from(this.bitmap);
        Palette.PaletteAsyncListener listener = new Palette.PaletteAsyncListener() {
            public final void onGenerated(Palette palette) {
                List<ColorFromImage> colors = new ArrayList<>();
                // A null palette throws NullPointerException through Intrinsics before any view
                // changes.
                if (palette == null)
                    Intrinsics.throwNpe();

                // collect the non-empty swatches with their "#RRGGBB" codes
                for (int index = 0; index <= 5; ++index) {
                    // The index walks 0 to 5, so each case runs exactly once per result and the
                    // default branch is not reached for these values.
                    ColorFromImage colorFromImage;
                    int swatchColor;
                    // The case order fixes the list order: vibrant, light vibrant, dark vibrant,
                    // muted, light muted, then dark muted. Each accessor gets 0 as its fallback.
                    switch (index) {
                        case 0: {
                            swatchColor = palette.getVibrantColor(0);
                            // 0 is the fallback for a missing swatch, so continue leaves that
                            // swatch out; any color whose int value is 0 is dropped the same way.
                            // An image with only vibrant and muted swatches yields two entries.
                            if (swatchColor == 0)
                                continue;

                            // Worked example: 0xFF3366CC gives "ff3366cc", which is upper-cased to
                            // "FF3366CC"; substring(2) drops the two alpha digits, leaving
                            // "3366CC" and the code "#3366CC".
                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            // The int color keeps its alpha byte; only the text code loses it.
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        case 1: {
                            swatchColor = palette.getLightVibrantColor(0);
                            if (swatchColor == 0)
                                continue;

                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        case 2: {
                            swatchColor = palette.getDarkVibrantColor(0);
                            if (swatchColor == 0)
                                continue;

                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        case 3: {
                            swatchColor = palette.getMutedColor(0);
                            if (swatchColor == 0)
                                continue;

                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        case 4: {
                            swatchColor = palette.getLightMutedColor(0);
                            if (swatchColor == 0)
                                continue;

                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        case 5: {
                            swatchColor = palette.getDarkMutedColor(0);
                            if (swatchColor == 0)
                                continue;

                            String hex = Integer.toHexString(swatchColor);
                            hex = hex.toUpperCase(Locale.getDefault());
                            hex = hex.substring(2);
                            colorFromImage = new ColorFromImage(swatchColor, "#" + hex);
                            break;
                        }
                        default:
                            continue;
                    }

                    // Reached only through a break, so only present swatches are added, in case
                    // order.
                    colors.add(colorFromImage);
                }

                // The type is fixed to GONE, so the else branch runs and dummyImage stops taking
                // layout space.
                ToastHolder.Visibility type = ToastHolder.Visibility.GONE;
                View[] hiddenViews = new View[]{ColorPickerFragment.getBinding(fragment).dummyImage};
                if (type == null) {
                    Intrinsics.checkParameterIsNotNull(null, "type");
                    throw null;
                }
                else {
                    if (type == ToastHolder.Visibility.INVISIBLE) {
                        for (View view : hiddenViews) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        for (View view : hiddenViews) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }

                // paletteCard is shown even when no swatch was found; paletteList then gets an
                // adapter over an empty list.
                View[] shownViews = new View[]{ColorPickerFragment.getBinding(fragment).paletteCard};
                for (View view : shownViews) {
                    view.setVisibility(View.VISIBLE);
                }

                ColorCodeAdapter adapter = new ColorCodeAdapter(colors, fragment.requireContext());
                RecyclerView recyclerView = ColorPickerFragment.getBinding(fragment).paletteList;
                // A new vertical LinearLayoutManager is built on each result, from the
                // RecyclerView's own context.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its
                // own size, so it can skip a full relayout on item updates.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
        };
        // generate computes the palette in the background and calls onGenerated once done, so
        // run() returns before any view changes.
        builder.generate(listener);
    }
}
