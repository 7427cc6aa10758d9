/*
 * Holds the insert statement for DailyDetail rows, one per drink, bound from each DailyDetail's
 * id, date and waterDrink; reads go through DetailQuery, which uses this class's database.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DailyDetail;

public class DetailDaoImpl implements DetailDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DailyDetail> insertionAdapter;

    public DetailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DailyDetail>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is bound as NULL through nullif, so a drink not yet saved does not
                // store 0 as its id.
                return "INSERT OR ABORT INTO `DailyDetail` (`id`,`date`,`waterDrink`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DailyDetail detail) {
                statement.bindLong(1, detail.id);
                statement.bindLong(2, detail.date);
                statement.bindLong(3, detail.waterDrink);
            }
        };
    }
}
