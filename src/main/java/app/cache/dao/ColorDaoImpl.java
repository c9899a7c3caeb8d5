package app.cache.dao;

import app.model.SavedColor;
import l.v.e;
import l.v.h;
import l.x.a.f;

/**
 * Stores SavedColor rows in bookmarked_color. Each write runs between database.b() and
 * database.d(), and database.k() is reached only if the statement did not throw.
 */
public final class ColorDaoImpl implements ColorDao {

    public final e database;

    public final l.v.c insertAdapter;

    public final l.v.b<SavedColor> deleteAdapter;

    public final h deleteByCodeStatement;

    public ColorDaoImpl(final e _database) {
        this.database = _database;
        this.insertAdapter = new l.v.c(_database) {
            @Override
            public void a(final f stmt, final Object item) {
                final SavedColor value = (SavedColor) item;
                // Positions 1 to 6 must follow the column order in the INSERT text below. A null
                // colorId is bound as SQL NULL, not 0.
                if (value.colorId == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.colorId.intValue());
                }
                stmt.a(2, value.getType());
                stmt.a(3, value.color);
                if (value.colorName == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.colorName);
                }
                if (value.colorCode == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.colorCode);
                }
                final int _tmp;
                // bookmarked is stored as 1 or 0, and the reader treats any non-zero value as
                // true.
                _tmp = value.isBookmarked() ? 1 : 0;
                stmt.a(6, (long) _tmp);
            }

            @Override
            public String c() {
                // With OR ABORT, an id that conflicts with an existing row makes the insert fail
                // instead of replacing that row.
                return "INSERT OR ABORT INTO `bookmarked_color`(`id`,`type`,`color`,`color_name`,`color_code`,`bookmarked`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new l.v.b<SavedColor>(_database) {
            @Override
            public String c() {
                return "DELETE FROM `bookmarked_color` WHERE `id` = ?";
            }
        };
        this.deleteByCodeStatement = new h(_database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM bookmarked_color WHERE color_code = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final SavedColor color) {
        database.b();
        try {
            final l.v.c adapter = insertAdapter;
            final f stmt = adapter.a();
            try {
                adapter.a(stmt, color);
                ((l.x.a.g.e) stmt).e.executeInsert();
            } catch (final Throwable error) {
                // On any failure, adapter.a(stmt) runs before the error is rethrown, so k() is
                // skipped and the finally still calls d().
                adapter.a(stmt);
                throw error;
            }
            // release the acquired statement
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            // Reached only when binding and executeInsert both succeeded.
            database.k();
        } finally {
            database.d();
        }
    }

    @Override
    public void deleteByColorCode(final String colorCode) {
        // The statement is taken before database.b() and handed back in the finally after
        // database.d(), so it is returned even when binding or execution throws.
        final f _stmt = deleteByCodeStatement.a();
        database.b();
        try {
            // Since "color_code = NULL" is never true in SQL, a null code deletes no rows.
            if (colorCode == null) {
                _stmt.a(1);
            } else {
                _stmt.a(1, colorCode);
            }
            ((l.x.a.g.e) _stmt).a();
            database.k();
        } finally {
            database.d();
            deleteByCodeStatement.a(_stmt);
        }
    }

    public static e getDatabase(ColorDaoImpl dao) {
        return dao.database;
    }
}
