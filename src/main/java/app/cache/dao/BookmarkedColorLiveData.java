/*
 * Turns the rows returned by a Room query into a live List<SavedColor> for observers.
 * ComputableLiveData runs compute() on the given executor, and compute() registers a
 * BookmarkedColorObserver on bookmarked_color. That observer's onInvalidated calls invalidate(),
 * so any change to the table makes the list be queried and mapped again. The query object is owned
 * here and released in finalize().
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.model.SavedColor;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

public class BookmarkedColorLiveData extends ComputableLiveData<List<SavedColor>> {

    public final RoomSQLiteQuery query;
    public final ColorDaoImpl dao;

    /**
     * Kept in a field because addWeakObserver holds the observer only through a weak reference;
     * this strong reference keeps it alive as long as this object lives.
     */
    public InvalidationTracker.Observer observer;

    /**
     * query.release() runs only when the garbage collector finalizes this object, so when it runs
     * is not fixed.
     */
    @Override
    public void finalize() {
        query.release();
    }

    public BookmarkedColorLiveData(final ColorDaoImpl dao, Executor executor, final RoomSQLiteQuery query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }


    @Override
    public List<SavedColor> compute() {
        // The observer on bookmarked_color is created and registered only on the first compute()
        // call.
        // Later calls reuse it, so it is never registered twice.
        if (observer == null) {
            observer = new BookmarkedColorObserver(BookmarkedColorLiveData.this, "bookmarked_color");
            ColorDaoImpl.getDatabase(dao).getInvalidationTracker().addWeakObserver(observer);
        }
        // The finally below closes the cursor even when a column lookup throws, for example the
        // IllegalArgumentException from getColumnIndexOrThrow when the result lacks one of the six
        // named columns.
        final Cursor cursor = ColorDaoImpl.getDatabase(dao).query(query);
        try {
            final int _cursorIndexOfColorId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfColor = cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfColorName = cursor.getColumnIndexOrThrow("color_name");
            final int _cursorIndexOfColorCode = cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBookmarked = cursor.getColumnIndexOrThrow("bookmarked");
            // Sized to the row count, so adding every row needs no regrowth.
            final List<SavedColor> _result = new ArrayList<SavedColor>(cursor.getCount());
            while(cursor.moveToNext()) {
                final SavedColor _item;
                final Integer _tmpColorId;
                // The id stays nullable: a NULL id becomes a null Integer, not 0.
                if (cursor.isNull(_cursorIndexOfColorId)) {
                    _tmpColorId = null;
                } else {
                    _tmpColorId = cursor.getInt(_cursorIndexOfColorId);
                }
                final int _tmpType;
                _tmpType = cursor.getInt(_cursorIndexOfType);
                final int _tmpColor;
                _tmpColor = cursor.getInt(_cursorIndexOfColor);
                final String _tmpColorName;
                _tmpColorName = cursor.getString(_cursorIndexOfColorName);
                final String _tmpColorCode;
                _tmpColorCode = cursor.getString(_cursorIndexOfColorCode);
                final boolean _tmpBookmark;
                final int storedBookmarked;
                storedBookmarked = cursor.getInt(_cursorIndexOfBookmarked);
                // The flag is stored as an integer, and any nonzero value maps to true, so 1 gives
                // true and 0 gives false.
                _tmpBookmark = storedBookmarked != 0;
                _item = new SavedColor(_tmpColorId,_tmpType,_tmpColor,_tmpColorName,_tmpColorCode,_tmpBookmark);
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }
}
