/*
 * Exercises the three view models against the app database. Inserts must show up in their LiveData
 * lists, logs must come back ordered by date descending, a log's drink limit must be updatable
 * through the dao, and the glass update task must change a stored glass. Each read waits on
 * LiveData through Await.value with a predicate, and the shared database is closed after every
 * test.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.Await;
import app.model.DailyDetail;
import app.model.DailyLog;
import app.model.Glass;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Await.closeDatabase();
    }

    @Test
    public void aDrinkInsertedShowsInTheDetails() {
        DailyDetailViewModel model = new DailyDetailViewModel(app);
        model.insert(new DailyDetail(1_000L, 250));

        // Await.value waits until the LiveData holds a list that matches the predicate, here a
        // list with one entry.
        List<DailyDetail> details = Await.value(model.details, list -> list.size() == 1);
        assertEquals(1_000L, details.get(0).date);
        assertEquals(250, details.get(0).waterDrink);
    }

    @Test
    public void logsComeBackNewestFirstAndTheirLimitCanChange() {
        DailyLogViewModel model = new DailyLogViewModel(app);
        model.insert(new DailyLog(1_000L, 1800));
        // Waiting for the first row before making the second insert means both are stored by the
        // time the order is checked.
        Await.value(model.logsLiveData, list -> list.size() == 1);
        model.insert(new DailyLog(2_000L, 2000));

        List<DailyLog> logs = Await.value(model.logsLiveData, list -> list.size() == 2);
        // Newest first: the log dated 2000 comes before the one dated 1000.
        assertEquals(2_000L, logs.get(0).date);
        assertEquals(1_000L, logs.get(1).date);

        // Changing the limit of the older log, at index 1, must leave the newer log's 2000
        // unchanged.
        model.dao.updateDrinkLimit(2500, logs.get(1).id);
        logs = Await.value(model.logsLiveData, list -> list.get(1).drinkLimit == 2500);
        assertEquals(2000, logs.get(0).drinkLimit);
        // A freshly built view model's logs field already holds both rows, without any wait on
        // LiveData.
        assertEquals(2, new DailyLogViewModel(app).logs.size());
    }

    @Test
    public void theUpdateTaskUpdatesAGlasssStatus() throws Exception {
        GlassViewModel model = new GlassViewModel(app);
        // A new database already has four glasses; the first one is taken and its status set to
        // true.
        Glass glass = Await.value(model.glassesLiveData, list -> list.size() == 4).get(0);
        glass.status = true;

        // get() blocks until the AsyncTask finishes, so the update has run before the list is
        // awaited.
        model.new UpdateGlassTask(model.dao).execute(glass).get();

        List<Glass> glasses = Await.value(model.glassesLiveData, list -> list.get(0).status);
        // The first glass keeps its size of 100 while only its status changes.
        assertEquals(100, glasses.get(0).size);
    }
}
