/*
 * Fetches the bookmark row for one color code and shows the result on a color row's bookmark
 * button. run queries through the Room DAO, stores the found row or null in the shared colorRef,
 * then posts a task to the main-thread executor from AppExecutors. That task reads colorRef, sets
 * the button icon to filled or outline, and writes the matching bookmarked flag back to the color
 * item.
 */
package app.colorcode.ui;

import android.database.Cursor;
import android.widget.ImageButton;

import androidx.room.RoomSQLiteQuery;

import app.cache.dao.ColorDao;
import app.cache.dao.ColorDaoImpl;
import app.AppExecutors;
import app.model.SavedColor;

import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.db.AppDatabase;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BookmarkLoader implements Runnable {
    public final ColorAdapter.ColorViewHolder holder;
    /**
     * This holder is shared with the code that creates the task; run writes the query result into
     * element, and the main-thread task reads it back from there.
     */
    public final Ref.ObjectRef colorRef;
    public final AppDatabase database;
    public final SavedColor colorItem;

    // Looks up whether the color is bookmarked, then updates the bookmark button on the main thread.
    @Override // java.lang.Runnable
    public final void run() {
        // Stays null when the database or DAO is missing, so the button then shows the outline
        // icon and the item is marked not bookmarked.
        SavedColor savedColor = null;
        AppDatabase appDatabase = this.database;
        if (appDatabase != null) {
            ColorDao colorDao = appDatabase.colorDao();
            if (colorDao != null) {
                String colorCode = this.colorItem.colorCode;
                ColorDaoImpl colorDaoImpl = (ColorDaoImpl) colorDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_color WHERE color_code = ? LIMIT 1", 1);
                // Binds SQL NULL when the color has no code; NULL never equals a column value, so
                // that query finds no row.
                if (colorCode == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, colorCode);
                }
                Cursor cursor = colorDaoImpl.database.query(query);
                try {
                    // Column indexes are looked up by name; getColumnIndexOrThrow throws if the
                    // table lacks one of them, and that error still passes through the catch
                    // below, which closes the cursor.
                    int idColumn = cursor.getColumnIndexOrThrow("id");
                    int typeColumn = cursor.getColumnIndexOrThrow("type");
                    int colorColumn = cursor.getColumnIndexOrThrow("color");
                    int colorNameColumn = cursor.getColumnIndexOrThrow("color_name");
                    int colorCodeColumn = cursor.getColumnIndexOrThrow("color_code");
                    int bookmarkedColumn = cursor.getColumnIndexOrThrow("bookmarked");
                    // LIMIT 1 and moveToFirst take at most the first match, and an empty result
                    // gives null. A null id column becomes a null Integer, and a bookmarked value
                    // of 0 becomes false while any other value becomes true.
                    SavedColor found = cursor.moveToFirst() ? new SavedColor(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)), cursor.getInt(typeColumn), cursor.getInt(colorColumn), cursor.getString(colorNameColumn), cursor.getString(colorCodeColumn), cursor.getInt(bookmarkedColumn) != 0) : null;
                    cursor.close();
                    query.release();
                    savedColor = found;
                } catch (Throwable t) {
                    cursor.close();
                    query.release();
                    throw t;
                }
            }
        }
        colorRef.element = savedColor;
        // If AppExecutors or its main-thread executor is null, no task is posted and the button
        // keeps its current icon.
        AppExecutors executors = AppExecutors.companion.getInstance();
        if (executors != null) {
            Executor mainThread = executors.mainThread;
            if (mainThread != null) {
                mainThread.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        SavedColor saved = (SavedColor) BookmarkLoader.this.colorRef.element;
                        // A found row counts as bookmarked whatever its bookmarked column holds;
                        // only the lack of a row clears the flag.
                        if (saved != null) {
                            ImageButton buttonBookmark = BookmarkLoader.this.holder.btnBookmark;
                            if (buttonBookmark != null) {
                                buttonBookmark.setImageResource(R.drawable.ic_bookmark);
                                BookmarkLoader.this.colorItem.bookmarked = true;
                                return;
                            } else {
                                // An unset btnBookmark fails with Kotlin's uninitialized-property
                                // exception instead of a NullPointerException.
                                Intrinsics.throwUninitializedPropertyAccessException("btnBookmark");
                                throw null;
                            }
                        }
                        ImageButton buttonBookmark = BookmarkLoader.this.holder.btnBookmark;
                        if (buttonBookmark != null) {
                            buttonBookmark.setImageResource(R.drawable.ic_bookmark_border);
                            BookmarkLoader.this.colorItem.bookmarked = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnBookmark");
                            throw null;
                        }
                    }
                });
            }
        }
    }

    public BookmarkLoader(ColorAdapter.ColorViewHolder viewHolder, Ref.ObjectRef colorRef, AppDatabase appDatabase, SavedColor savedColor) {
        this.holder = viewHolder;
        this.colorRef = colorRef;
        this.database = appDatabase;
        this.colorItem = savedColor;
    }
}
