/*
 * Runs one prepared query against the glass table of the DAO's database and turns each row into a
 * Glass, reading Id, size and status by column name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.Glass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a query on glass and reads its rows. */
public class GlassQuery implements Callable<List<Glass>> {
    public final GlassDaoImpl dao;
    public final RoomSQLiteQuery query;

    public GlassQuery(GlassDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Glass> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            List<Glass> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // status comes back as an integer, so any non-zero value reads as true and 0 as
                // false, matching the 1 or 0 that GlassDaoImpl writes.
                Glass glass = new Glass(cursor.getInt(sizeIndex), cursor.getInt(statusIndex) != 0);
                // The id is set after construction because the constructor takes only size and
                // status.
                glass.id = cursor.getInt(idIndex);
                list.add(glass);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
