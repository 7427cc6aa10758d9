/*
 * Backs AppDataBase for Room. createOpenHelper links the SQLite open helper to
 * AppDatabaseCallback, and onCreateDatabase and onOpenDatabase pass those events on to the
 * callbacks added on the builder, such as the one that fills in the default glasses. The
 * invalidation tracker watches all three tables, so LiveData queries on them reload after writes.
 */
package com.melnenor.watertrackerdrinktimer.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.DailyLogDao;
import app.dao.DetailDao;
import app.dao.GlassDao;
import app.dao.GlassDaoImpl;
import app.db.callback.AppDatabaseCallback;

/**
 * The database's implementation: its open helper creates and validates the schema through
 * AppDatabaseCallback, and its DAOs are made on first use.
 */
public final class AppDataBase_Impl extends AppDataBase {
    public volatile DetailDao dailyDetailDao;
    public volatile DailyLogDao dailyLogDao;
    private volatile GlassDao glassDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares this identity string with the one stored in the file to tell
        // whether the schema matches version 1.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new AppDatabaseCallback(this, 1),
                "89db8d684a1eb7d5911f34c8790be1b1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These table names must match the SQL exactly; a LiveData watching "DailyLog" reloads
        // only because that name is listed here.
        return new InvalidationTracker(this, "glass", "DailyDetail", "DailyLog");
    }

    @Override
    public void clearAllTables() {
        // Room skips this check when main-thread queries are allowed, as AppDataBase's builder
        // allows them.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so the tables empty together or, if a
            // delete throws, not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `glass`");
            db.execSQL("DELETE FROM `DailyDetail`");
            db.execSQL("DELETE FROM `DailyLog`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public GlassDao glassDao() {
        // This is double-checked locking: the volatile field lets later calls skip the lock, and
        // the second check inside keeps two threads from each making a DAO.
        if (glassDao == null) {
            synchronized (this) {
                if (glassDao == null) {
                    glassDao = new GlassDaoImpl(this);
                }
            }
        }
        return glassDao;
    }

    /** Runs the database callbacks' onCreate once the tables are made. */
    public void onCreateDatabase(SupportSQLiteDatabase db) {
        // mCallbacks holds the callbacks added on the builder and may be null when none were
        // added.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Keeps the open database, starts tracking its tables, and runs the callbacks' onOpen. */
    public void onOpenDatabase(SupportSQLiteDatabase db) {
        // This becomes the database Room works on, and tracking then starts on it, so later writes
        // to the three tables can refresh the LiveData that watches them.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
