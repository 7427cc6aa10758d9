/*
 * Maps the DailyLog table for Room. It inserts whole logs, changes one log's DrinkLimit by Id, and
 * serves every log as LiveData that reloads when the table changes. The insert and update
 * statements are built once in the constructor against the given database and then reused, while
 * the read runs its query again each time the LiveData reloads.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DailyLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DailyLogDao_Impl implements DailyLogDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DailyLog> insertionAdapter;
    public final SharedSQLiteStatement updateLimit;

    public DailyLogDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DailyLog>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a log not yet saved does not insert 0 as
                // its Id; OR ABORT undoes this statement on a constraint conflict.
                return "INSERT OR ABORT INTO `DailyLog` (`Id`,`date`,`DrinkLimit`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DailyLog log) {
                // Positions follow the column list in the query: Id, date, DrinkLimit.
                statement.bindLong(1, log.id);
                statement.bindLong(2, log.date);
                statement.bindLong(3, log.drinkLimit);
            }
        };
        this.updateLimit = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One compiled statement is shared across calls, so callers take it with acquire
                // and must hand it back with release.
                return "UPDATE DailyLog SET DrinkLimit = ? WHERE Id = ?";
            }
        };
    }

    /** All logs, newest first, refreshed whenever the table changes. */
    public LiveData<List<DailyLog>> getAllLogs() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DailyLog ORDER BY date DESC", 0);
        // The callable runs again whenever Room marks the DailyLog table as changed while the
        // LiveData is observed; false means the read runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"DailyLog"}, false, new Callable<List<DailyLog>>() {
            @Override
            public List<DailyLog> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int limitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DrinkLimit");
                    List<DailyLog> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes only date and limit, so the Id is set afterwards;
                        // an empty table gives an empty list.
                        DailyLog log = new DailyLog(cursor.getLong(dateIndex), cursor.getInt(limitIndex));
                        log.id = cursor.getInt(idIndex);
                        list.add(log);
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void updateDrinkLimit(int target, int id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLimit.acquire();
        // The bind order matches the SQL: the new limit first, then the Id. For example,
        // updateDrinkLimit(2000, 5) sets DrinkLimit to 2000 on the row with Id 5; if no such row
        // exists, nothing changes and nothing is thrown.
        statement.bindLong(1, target);
        statement.bindLong(2, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, so it is free again whether
            // the update succeeded or threw.
            updateLimit.release(statement);
        }
    }
}
