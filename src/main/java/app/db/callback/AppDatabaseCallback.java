package app.db.callback;

import b.t.j;
import b.t.q.c_2;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the schema on first open and checks that an existing database still has the expected
 * tables.
 */
public class AppDatabaseCallback extends b.t.j.a_2 {
    public final AppDataBase_Impl database;

    /**
     * The version is handed to the base class and must match the schema version the tables below
     * describe.
     */
    public AppDatabaseCallback(AppDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash
    @Override
    public void a(b.v.a.b_2 _db) {
        b.v.a.f.a_2 db = ((b.v.a.f.a_2) _db);

        // Column names and types here must match the entity annotations and the layouts checked in
        // b, or validation fails.
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `glass` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
       db.b.execSQL("CREATE TABLE IF NOT EXISTS `DailyDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `waterDrink` INTEGER NOT NULL)");
        db.b.execSQL("CREATE TABLE IF NOT EXISTS `DailyLog` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `DrinkLimit` INTEGER NOT NULL)");
        // Room keeps the identity hash in this table to detect schema changes between builds.
        db.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash must change whenever any table definition changes; row 42 is the single fixed
        // key for it.
        db.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89db8d684a1eb7d5911f34c8790be1b1')");

    }

    // Compares the expected table layouts with the ones found in the database
    @Override
    public j.b_2 b(b.v.a.b_2 _db) {
        // Each expected column records name, type, not-null, primary key position (1 for the key,
        // 0 otherwise), no default, and a created-from value of 1.
        final HashMap<String, c_2.a_2> _columnsGlass = new HashMap<String, c_2.a_2>(3);
        _columnsGlass.put("Id", new c_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsGlass.put("size", new c_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsGlass.put("status", new c_2.a_2("status", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysGlass = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesGlass = new HashSet<c_2.d_2>(0);
        final c_2 _infoGlass = new c_2("glass", _columnsGlass, _foreignKeysGlass, _indicesGlass);
        // Reads the live table layout so it can be compared field by field with the expected one.
        final c_2 _existingGlass = c_2.a(_db, "glass");
        // Returns at the first mismatching table, so later tables are not checked once one
        // differs.
        if (!_infoGlass.equals(_existingGlass)) {
            return new j.b_2(false, "glass(com.melnenor.watertrackerdrinktimer.Models.Glass).\n"
                    + " Expected:\n" + _infoGlass + "\n"
                    + " Found:\n" + _existingGlass);
        }
        final HashMap<String, c_2.a_2> _columnsDailyDetail = new HashMap<String, c_2.a_2>(3);
        _columnsDailyDetail.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDailyDetail.put("date", new c_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsDailyDetail.put("waterDrink", new c_2.a_2("waterDrink", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysDailyDetail = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesDailyDetail = new HashSet<c_2.d_2>(0);
        final c_2 _infoDailyDetail = new c_2("DailyDetail", _columnsDailyDetail, _foreignKeysDailyDetail, _indicesDailyDetail);
        final c_2 _existingDailyDetail = c_2.a(_db, "DailyDetail");
        if (!_infoDailyDetail.equals(_existingDailyDetail)) {
            return new j.b_2(false, "DailyDetail(com.melnenor.watertrackerdrinktimer.Models.DailyDetail).\n"
                    + " Expected:\n" + _infoDailyDetail + "\n"
                    + " Found:\n" + _existingDailyDetail);
        }
        final HashMap<String, c_2.a_2> _columnsDailyLog = new HashMap<String, c_2.a_2>(3);
        _columnsDailyLog.put("Id", new c_2.a_2("Id", "INTEGER", true, 1, null, 1));
        _columnsDailyLog.put("date", new c_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsDailyLog.put("DrinkLimit", new c_2.a_2("DrinkLimit", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysDailyLog = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesDailyLog = new HashSet<c_2.d_2>(0);
        final c_2 _infoDailyLog = new c_2("DailyLog", _columnsDailyLog, _foreignKeysDailyLog, _indicesDailyLog);
        final c_2 _existingDailyLog = c_2.a(_db, "DailyLog");
        if (!_infoDailyLog.equals(_existingDailyLog)) {
            return new j.b_2(false, "DailyLog(com.melnenor.watertrackerdrinktimer.Models.DailyLog).\n"
                    + " Expected:\n" + _infoDailyLog + "\n"
                    + " Found:\n" + _existingDailyLog);
        }
        // Reached only when all three tables match their expected layouts.
        return new j.b_2(true, null);
    }
}
