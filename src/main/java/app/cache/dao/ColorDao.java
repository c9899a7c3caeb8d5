package app.cache.dao;

import app.model.SavedColor;

/**
 * Access to the bookmarked_color table.
 */
public interface ColorDao {

    void insert(SavedColor color);

    /**
     * Removes rows by their HEX code string rather than by id.
     */
    void deleteByColorCode(String colorCode);

    void deleteBookmarkedColor(Integer id);
}
