/*
 * Writes glass rows through an insert adapter and an update adapter, both built once against the
 * given database; insert wraps each write in its own transaction. The status flag is stored as 1
 * or 0 because SQLite has no boolean column.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Glass;

public class GlassDaoImpl implements GlassDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Glass> insertionAdapter;
    /** Updates a glass, found by its Id. */
    public final EntityDeletionOrUpdateAdapter<Glass> deleteOrUpdateAdapter;

    public GlassDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Glass>(database) {
            @Override
            public String createQuery() {
                // nullif makes an id of 0 insert NULL as Id, so a new glass such as new Glass(250,
                // false) does not take 0 as its key.
                return "INSERT OR ABORT INTO `glass` (`Id`,`size`,`status`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Glass glass) {
                statement.bindLong(1, glass.id);
                statement.bindLong(2, glass.size);
                statement.bindLong(3, glass.status ? 1 : 0);
            }
        };
        this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<Glass>(database) {
            @Override
            public String createQuery() {
                // Id appears twice: it is set to itself and used in the WHERE clause, so the
                // update finds the row by Id and never changes it.
                return "UPDATE OR ABORT `glass` SET `Id` = ?,`size` = ?,`status` = ? WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Glass glass) {
                statement.bindLong(1, glass.id);
                statement.bindLong(2, glass.size);
                statement.bindLong(3, glass.status ? 1 : 0);
                // This fourth binding fills the WHERE clause; left unbound, that parameter would
                // be NULL and match no row.
                statement.bindLong(4, glass.id);
            }
        };
    }

    public void insert(Glass glass) {
        // Room refuses this blocking call inside a suspending transaction. The transaction makes
        // the insert all or nothing: a failed insert skips setTransactionSuccessful, so
        // endTransaction rolls it back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(glass);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
