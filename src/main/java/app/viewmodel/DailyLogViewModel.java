/*
 * Gives the UI DailyLog rows in two forms. logs is a list read once in the constructor, newest
 * date first, and logsLiveData comes from the DAO's getAllLogs. The constructor shares a lazily
 * created DailyLogDao_Impl held on the database and maps each cursor row into a DailyLog by column
 * name. insert writes one row on an AsyncTask inside a transaction.
 */
package app.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.DailyLogDao;
import app.dao.DailyLogDao_Impl;
import app.model.DailyLog;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;
import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase_Impl;

import java.util.ArrayList;
import java.util.List;

public class DailyLogViewModel extends AndroidViewModel {
    public DailyLogDao dao;
    public List<DailyLog> logs;
    public LiveData<List<DailyLog>> logsLiveData;
    public AppDataBase database;

    public DailyLogViewModel(Application application) {
        super(application);
        AppDataBase_Impl impl = (AppDataBase_Impl) (database = AppDataBase.getInstance(application));
        DailyLogDao logDao;
        // lazily create the DAO on the database
        if (impl.dailyLogDao != null) {
            logDao = impl.dailyLogDao;
        } else {
            synchronized (impl) {
                // Checking again under the lock keeps a caller that lost the race from replacing
                // the DAO another caller has already stored.
                if (impl.dailyLogDao == null) {
                    impl.dailyLogDao = new DailyLogDao_Impl(impl);
                }
                logDao = impl.dailyLogDao;
            }
        }
        dao = logDao;
        DailyLogDao_Impl daoImpl = (DailyLogDao_Impl) logDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from DailyLog order BY date Desc", 0);
        // This read runs in the constructor, on the caller's thread; the database allows
        // main-thread queries for it.
        daoImpl.database.assertNotMainThread();
        // reads all logs synchronously, newest first
        Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
        ArrayList<DailyLog> list;
        try {
            // Column positions are looked up by name once, and a missing column throws instead of
            // reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DrinkLimit");
            // The list is sized to the row count, so an empty table leaves logs an empty list, not
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DailyLog log = new DailyLog();
                log.id = cursor.getInt(idIndex);
                log.date = cursor.getLong(dateIndex);
                log.drinkLimit = cursor.getInt(limitIndex);
                list.add(log);
            }
        } finally {
            // The finally block closes the cursor and releases the pooled query even when the
            // mapping throws.
            cursor.close();
            query.release();
        }
        // Nothing in this class refreshes logs after construction.
        logs = list;
        ((DailyLogDao_Impl) dao).getAllLogs();
        logsLiveData = ((DailyLogDao_Impl) dao).getAllLogs();
    }

    public void insert(DailyLog log) {
        new InsertLogTask(dao).execute(log);
    }

    public class InsertLogTask extends AsyncTask<DailyLog, Void, Void> {
        public DailyLogDao dao;

        public InsertLogTask(DailyLogDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(DailyLog... logs) {
            DailyLogDao_Impl daoImpl = (DailyLogDao_Impl) dao;
            daoImpl.database.assertNotMainThread();
            daoImpl.database.beginTransaction();
            try {
                // Only logs[0] is written, and an empty call throws
                // ArrayIndexOutOfBoundsException.
                daoImpl.insertionAdapter.insert(logs[0]);
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
            }
            return null;
        }
    }
}
