/*
 * Opens the app's single Room database, builds it lazily on first request and runs its
 * asynchronous queries on the shared multi-thread IO pool; clearAllTables empties the
 * bookmarked_color table.
 */
package com.lanletor.materialcolor.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.AppExecutors;
import app.cache.dao.ColorDao;

/**
 * The app's Room database; Room finds the generated AppDatabase_Impl by its name.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract ColorDao colorDao();

    @Override
    public void clearAllTables() {
        // Fails on the main thread, so callers must run this from a background executor.
        assertNotMainThread();
        // The delete runs inside a transaction that is only committed once
        // setTransactionSuccessful is reached; endTransaction in finally closes it even when
        // execSQL throws.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `bookmarked_color`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Synchronized so concurrent first calls build only one database; the application context
     * keeps the singleton from holding on to an activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "material_color.db")
                    .setQueryExecutor(AppExecutors.companion.getInstance().getMultiThreadIO())
                    .build();
        }
        return instance;
    }
}
