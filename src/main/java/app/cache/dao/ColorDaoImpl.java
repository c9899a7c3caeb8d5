package app.cache.dao;

import app.model.SavedColor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stores SavedColor rows in bookmarked_color. Each write runs between database.beginTransaction()
 * and database.endTransaction(), and database.setTransactionSuccessful() is reached only if the
 * statement did not throw.
 */
public final class ColorDaoImpl implements ColorDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<SavedColor> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<SavedColor> deleteAdapter;

    public final SharedSQLiteStatement deleteByCodeStatement;

    public ColorDaoImpl(final RoomDatabase _database) {
        this.database = _database;
        this.insertAdapter = new EntityInsertionAdapter<SavedColor>(_database) {
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SavedColor value) {
                // Positions 1 to 6 must follow the column order in the INSERT text below. A null
                // id is bound as SQL NULL, not 0.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id.intValue());
                }
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.color);
                if (value.colorName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.colorName);
                }
                if (value.colorCode == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.colorCode);
                }
                final int bookmarked;
                // bookmarked is stored as 1 or 0, and the reader treats any non-zero value as
                // true.
                bookmarked = value.isBookmarked() ? 1 : 0;
                stmt.bindLong(6, bookmarked);
            }

            @Override
            public String createQuery() {
                // With OR ABORT, an id that conflicts with an existing row makes the insert fail
                // instead of replacing that row.
                return "INSERT OR ABORT INTO `bookmarked_color`(`id`,`type`,`color`,`color_name`,`color_code`,`bookmarked`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SavedColor>(_database) {
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SavedColor value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `bookmarked_color` WHERE `id` = ?";
            }
        };
        this.deleteByCodeStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookmarked_color WHERE color_code = ?";
            }
        };
    }

    @Override
    public void insert(final SavedColor color) {
        database.beginTransaction();
        try {
            // insert acquires the statement, binds, executes and releases it even on failure; a
            // failure skips setTransactionSuccessful() and the finally still ends the transaction.
            insertAdapter.insert(color);
            // Reached only when binding and executeInsert both succeeded.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByColorCode(final String colorCode) {
        // The statement is taken before database.beginTransaction() and handed back in the finally
        // after database.endTransaction(), so it is returned even when binding or execution throws.
        final SupportSQLiteStatement _stmt = deleteByCodeStatement.acquire();
        database.beginTransaction();
        try {
            // Since "color_code = NULL" is never true in SQL, a null code deletes no rows.
            if (colorCode == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, colorCode);
            }
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByCodeStatement.release(_stmt);
        }
    }

    @Override
    public void deleteBookmarkedColor(final Integer id) {
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, id);
            }
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    public static RoomDatabase getDatabase(ColorDaoImpl dao) {
        return dao.database;
    }
}
