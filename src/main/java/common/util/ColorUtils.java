package common.util;

public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Starts a builder with the given text, for messages built piece by piece.
     */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
