/*
 * Runs one prepared query against the DailyDetail table of the DAO's database and turns each row
 * into a DailyDetail, so it can serve as the loader that a LiveData or a background task calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.DailyDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a query on DailyDetail and reads its rows. */
public class DetailQuery implements Callable<List<DailyDetail>> {
    public final DetailDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DetailQuery(DetailDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<DailyDetail> call() {
        // The query must select columns named id, date and waterDrink; if one is missing,
        // getColumnIndexOrThrow throws before any row is read.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int drinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "waterDrink");
            List<DailyDetail> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is set after construction because the constructor takes only date and
                // amount; no rows give an empty list.
                DailyDetail detail = new DailyDetail(cursor.getLong(dateIndex), cursor.getInt(drinkIndex));
                detail.id = cursor.getInt(idIndex);
                list.add(detail);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
