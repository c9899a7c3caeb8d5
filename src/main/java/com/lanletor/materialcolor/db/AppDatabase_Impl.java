/*
 * Room database implementation for a single table, bookmarked_color. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates that table, records the schema
 * identity hash in room_master_table, and forwards create and open events to registered callbacks.
 * The invalidation tracker watches the same table. colorDao hands out one lazily built DAO per
 * database object.
 */
package com.lanletor.materialcolor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.ColorDao;
import app.cache.dao.ColorDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile ColorDao _colorDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 1 is the schema version. The two hash strings passed at the end
        // let RoomOpenHelper check the stored schema identity; the first matches the value that
        // createAllTables inserts into room_master_table.
        SupportSQLiteOpenHelper _helper = databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarked_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `color_name` TEXT NOT NULL, `color_code` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id 42 keeps a single identity row, so running
                // table creation again does not add duplicate rows.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c3e1a3c1b2fe451d6e8650045f45136f\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `bookmarked_color`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are set up before the user
                // callbacks run, so callbacks that query or observe tables see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column gives the name, type, not-null flag and primary key position. So id
                // is a nullable primary key at position 1, and the other five columns are not-null
                // and not part of the key.
                final HashMap<String, TableInfo.Column> _columnsBookmarkedColor = new HashMap<String, TableInfo.Column>(6);
                _columnsBookmarkedColor.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsBookmarkedColor.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsBookmarkedColor.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
                _columnsBookmarkedColor.put("color_name", new TableInfo.Column("color_name", "TEXT", true, 0));
                _columnsBookmarkedColor.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0));
                _columnsBookmarkedColor.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkedColor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookmarkedColor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookmarkedColor = new TableInfo("bookmarked_color", _columnsBookmarkedColor, _foreignKeysBookmarkedColor, _indicesBookmarkedColor);
                final TableInfo _existingBookmarkedColor = TableInfo.read(_db, "bookmarked_color");
                // Any difference from the table read from disk, such as a missing column or
                // changed nullability, aborts opening with both table descriptions in the message.
                if (! _infoBookmarkedColor.equals(_existingBookmarkedColor)) {
                    throw new IllegalStateException("Migration didn't properly handle bookmarked_color(com.lanletor.materialcolor.model.Color).\n"
                            + " Expected:\n" + _infoBookmarkedColor + "\n"
                            + " Found:\n" + _existingBookmarkedColor);
                }
            }
        }, "c3e1a3c1b2fe451d6e8650045f45136f", "ce75e5375dfcf4dc2226899cec92d41b")).build());
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // bookmarked_color is the only table whose changes this tracker reports to observers.
        return new InvalidationTracker(this, "bookmarked_color");
    }

    @Override
    public ColorDao colorDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside synchronized stops two threads from each building a ColorDaoImpl.
        if (_colorDao != null) {
            return _colorDao;
        } else {
            synchronized(this) {
                if(_colorDao == null) {
                    _colorDao = new ColorDaoImpl(this);
                }
                return _colorDao;
            }
        }
    }
}
