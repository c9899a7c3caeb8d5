/*
 * Builds an in-memory AppDatabase that allows main-thread queries, inserts three SavedColor rows
 * through ColorDao and checks the stored rows after deletes by colour code and by id, reading the
 * table with raw SQL.
 */
package app.cache.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.model.SavedColor;

public class ColorDaoImplTest extends AppTest {

    /**
     * Each row becomes "id name code bookmarked", ordered by id so the lists compare in a fixed
     * order; try-with-resources closes the cursor.
     */
    private static List<String> rows(AppDatabase database) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT id, color_name, color_code, bookmarked FROM bookmarked_color ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2) + " " + cursor.getInt(3));
            }
        }
        return rows;
    }

    @Test
    public void insertThenDeleteByCodeAndById() {
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        ColorDao dao = database.colorDao();
        // With a null id, Room assigns ids 1, 2 and 3 in insert order, and true is stored as 1, as
        // the first check shows.
        dao.insert(new SavedColor(null, 0, 0xFFF44336, "Red 500", "#F44336", true));
        dao.insert(new SavedColor(null, 0, 0xFFFFCDD2, "Red 100", "#FFCDD2", true));
        dao.insert(new SavedColor(null, 0, 0xFF2196F3, "Blue 500", "#2196F3", true));
        assertEquals(List.of("1 Red 500 #F44336 1", "2 Red 100 #FFCDD2 1", "3 Blue 500 #2196F3 1"), rows(database));

        dao.deleteByColorCode("#FFCDD2");
        // A code that matches no row deletes nothing.
        dao.deleteByColorCode("#000000");
        assertEquals(List.of("1 Red 500 #F44336 1", "3 Blue 500 #2196F3 1"), rows(database));

        dao.deleteBookmarkedColor(3);
        // A null id deletes nothing, leaving the single Red 500 row.
        dao.deleteBookmarkedColor(null);
        assertEquals(List.of("1 Red 500 #F44336 1"), rows(database));
        database.close();
    }
}
