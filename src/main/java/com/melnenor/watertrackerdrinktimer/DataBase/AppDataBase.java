package com.melnenor.watertrackerdrinktimer.DataBase;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.GlassDao;
import app.db.callback.PrepopulateGlassTask;
import app.model.DailyDetail;
import app.model.DailyLog;
import app.model.Glass;

/**
 * The app's one database file, built once. The view models read it on the main thread, so
 * main-thread queries are allowed.
 */
@Database(entities = {Glass.class, DailyDetail.class, DailyLog.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Left open so tests can close it and set it back to null.
    public static AppDataBase instance;

    public abstract GlassDao glassDao();

    // Synchronized, so threads that race on the first call still get one database.
    public static synchronized AppDataBase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding on to an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "water_db")
                    .allowMainThreadQueries()
                    .addCallback(new PopulateCallback())
                    .build();
        }
        return instance;
    }

    /** Fills a new database with the default glasses, off the main thread. */
    public static class PopulateCallback extends RoomDatabase.Callback {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Runs only when the file is first created, not on later opens.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new PrepopulateGlassTask(this));
        }
    }
}
