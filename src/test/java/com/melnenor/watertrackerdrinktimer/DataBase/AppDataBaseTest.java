/*
 * Checks the app database on a fresh install and against an incompatible file. A new database must
 * hold the glass, DailyDetail and DailyLog tables and four default glasses, with only the 225
 * glass having its status set. An existing water_db file whose glass table has another shape must
 * make opening fail with an IllegalStateException that names that table.
 */
package com.melnenor.watertrackerdrinktimer.DataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Await;
import app.model.Glass;
import app.viewmodel.GlassViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    @After
    public void close() {
        Await.closeDatabase();
    }

    @Test
    public void aNewDatabaseHasItsTablesAndTheFourDefaultGlasses() {
        Application app = RuntimeEnvironment.getApplication();
        List<Glass> glasses = Await.value(new GlassViewModel(app).glassesLiveData, list -> list.size() == 4);

        List<String> found = new ArrayList<>();
        for (Glass glass : glasses) {
            // Each glass is written as its size followed by * when its status is true, so order
            // and status are checked in one comparison.
            found.add(glass.size + (glass.status ? "*" : ""));
        }
        assertEquals(List.of("100", "150", "200", "225*"), found);
        // sqlite_master lists the tables; the IN filter with bound names counts just the three
        // expected ones.
        Cursor tables = AppDataBase.instance.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?, ?)",
                new Object[]{"glass", "DailyDetail", "DailyLog"});
        assertEquals(3, tables.getCount());
        tables.close();
    }

    @Test
    public void aFileWhoseGlassTableDiffersFailsValidation() {
        Application app = RuntimeEnvironment.getApplication();
        // Creates water_db by hand at version 1 with a glass table of only Id and a TEXT size,
        // which does not match the Glass entity.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("water_db"), null);
        old.execSQL("CREATE TABLE glass (Id INTEGER PRIMARY KEY, size TEXT)");
        old.setVersion(1);
        old.close();

        try {
            // Opening the file for writing is what runs the check against the expected glass
            // table.
            AppDataBase.getInstance(app).getOpenHelper().getWritableDatabase();
            fail("opened a database with another glass table");
        } catch (IllegalStateException e) {
            // The message names the table together with the entity class it was compared against.
            assertTrue(e.getMessage(), e.getMessage().contains("glass(com.melnenor.watertrackerdrinktimer.Models.Glass)"));
        }
    }
}
