/*
 * Tells Room's open helper how to build, check and tear down the schema for three tables: glass,
 * DailyDetail and DailyLog. createAllTables runs the DDL, onValidateSchema compares each table's
 * layout on disk with a hand-built TableInfo, and dropAllTables removes the three tables. onCreate
 * and onOpen forward to the AppDataBase_Impl held in database, so its own hooks run.
 */
package app.db.callback;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    public final AppDataBase_Impl database;

    /**
     * version goes straight to the Delegate base, and the database instance is kept for the
     * onCreate and onOpen hand-offs.
     */
    public AppDatabaseCallback(AppDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and types here must match the entity annotations and the layouts checked in
        // onValidateSchema, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `glass` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
       db.execSQL("CREATE TABLE IF NOT EXISTS `DailyDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `waterDrink` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyLog` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `DrinkLimit` INTEGER NOT NULL)");
        // room_master_table holds the identity hash that Room reads back on later opens and
        // compares with the hash it expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps this table at one row, so running it again
        // overwrites that row instead of adding a second.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89db8d684a1eb7d5911f34c8790be1b1')");

    }

    // Compares the expected table layouts with the ones found in the database
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGlass = new HashMap<String, TableInfo.Column>(3);
        // Each Column takes the name, the declared type, a NOT NULL flag and the primary-key
        // position, which is 1 for the sole key column and 0 for the rest.
        _columnsGlass.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsGlass.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        // status is a boolean in Glass but is stored and checked as INTEGER.
        _columnsGlass.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlass = new TableInfo("glass", _columnsGlass, _foreignKeysGlass, _indicesGlass);
        // TableInfo.read inspects the table as it exists on disk, so an extra, renamed or retyped
        // column makes the equals check below fail.
        final TableInfo _existingGlass = TableInfo.read(_db, "glass");
        // Returning at the first mismatch means only the earliest bad table, in the order glass,
        // DailyDetail, DailyLog, is reported, and the later ones are not checked.
        if (!_infoGlass.equals(_existingGlass)) {
            return new RoomOpenHelper.ValidationResult(false, "glass(com.melnenor.watertrackerdrinktimer.Models.Glass).\n"
                    + " Expected:\n" + _infoGlass + "\n"
                    + " Found:\n" + _existingGlass);
        }
        // DailyDetail's key column is lowercase id, while glass and DailyLog use Id.
        final HashMap<String, TableInfo.Column> _columnsDailyDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDailyDetail.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsDailyDetail.put("waterDrink", new TableInfo.Column("waterDrink", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyDetail = new TableInfo("DailyDetail", _columnsDailyDetail, _foreignKeysDailyDetail, _indicesDailyDetail);
        final TableInfo _existingDailyDetail = TableInfo.read(_db, "DailyDetail");
        if (!_infoDailyDetail.equals(_existingDailyDetail)) {
            return new RoomOpenHelper.ValidationResult(false, "DailyDetail(com.melnenor.watertrackerdrinktimer.Models.DailyDetail).\n"
                    + " Expected:\n" + _infoDailyDetail + "\n"
                    + " Found:\n" + _existingDailyDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyLog = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyLog.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        _columnsDailyLog.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsDailyLog.put("DrinkLimit", new TableInfo.Column("DrinkLimit", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyLog = new TableInfo("DailyLog", _columnsDailyLog, _foreignKeysDailyLog, _indicesDailyLog);
        final TableInfo _existingDailyLog = TableInfo.read(_db, "DailyLog");
        if (!_infoDailyLog.equals(_existingDailyLog)) {
            return new RoomOpenHelper.ValidationResult(false, "DailyLog(com.melnenor.watertrackerdrinktimer.Models.DailyLog).\n"
                    + " Expected:\n" + _infoDailyLog + "\n"
                    + " Found:\n" + _existingDailyLog);
        }
        // Reached only when all three tables match; a true result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `glass`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyLog`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Hands the newly created database to AppDataBase_Impl's onCreateDatabase.
        database.onCreateDatabase(_db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // The same hand-off on every open, through onOpenDatabase.
        database.onOpenDatabase(_db);
    }
}
