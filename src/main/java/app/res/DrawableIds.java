/*
 * Keeps a drawable resource id as a named compile-time constant.
 */
package app.res;

public final class DrawableIds {
    public static final int scale_with_alpha = 2130837519;
}
