/*
 * Drives GraphActivity over seeded drinks and daily limits and checks the bars it draws. By
 * default a single data set shows each day's total as a percentage of that day's limit, capped at
 * 100. Choosing the capacity view from the options menu switches the chart to two sets, day totals
 * and limits. With fewer logs than detail days, the capacity view draws no bars. Rows are written
 * with the view models' tasks followed by get(), so they are stored before the activity starts.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.Await;
import app.model.DailyDetail;
import app.model.DailyLog;
import app.viewmodel.DailyDetailViewModel;
import app.viewmodel.DailyLogViewModel;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melnenor.watertrackerdrinktimer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void close() {
        Await.closeDatabase();
    }

    @Test
    public void plotsEachDaysPercentageOfItsTargetAndTheCapacityView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long yesterday = System.currentTimeMillis() - DAY;
        long today = System.currentTimeMillis();
        DailyDetailViewModel details = new DailyDetailViewModel(app);
        details.new InsertDetailTask(details.dao).execute(new DailyDetail(yesterday, 1000)).get();
        // This row is one millisecond after the first, so the test expects the 1000 and 500 to
        // count toward the same day.
        details.new InsertDetailTask(details.dao).execute(new DailyDetail(yesterday + 1, 500)).get();
        details.new InsertDetailTask(details.dao).execute(new DailyDetail(today, 3000)).get();
        DailyLogViewModel logs = new DailyLogViewModel(app);
        logs.new InsertLogTask(logs.dao).execute(new DailyLog(yesterday, 3000)).get();
        logs.new InsertLogTask(logs.dao).execute(new DailyLog(today, 2000)).get();

        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        // Await.until retries the supplier until it returns non-null; returning null while the
        // first set has no entries waits past any empty data the chart is given first.
        BarData data = Await.until(() -> activity.chart.getData() != null && !activity.chart.getData().dataSets.get(0).entries.isEmpty()
                ? activity.chart.getData() : null);

        // 1500 of 3000 is 50 %; 3000 of 2000 is capped at 100 %.
        assertEquals(List.of(50f, 100f), values(data.dataSets.get(0)));

        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Running the capacity_view item on the menu the activity filled goes through the same
        // handling as a user picking it.
        menu.performIdentifierAction(R.id.capacity_view, 0);

        // The chart is read straight after the menu action with no wait, so the switch to two sets
        // is expected to happen within that call.
        data = activity.chart.getData();
        assertEquals(2, data.dataSets.size());
        // In the capacity view the first set holds each day's total (1000 + 500 = 1500, then 3000)
        // and the second each day's limit (3000, then 2000).
        assertEquals(List.of(1500f, 3000f), values(data.dataSets.get(0)));
        assertEquals(List.of(3000f, 2000f), values(data.dataSets.get(1)));
    }

    @Test
    public void theCapacityViewWithFewerTargetsThanDaysDrawsNoBars() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long today = System.currentTimeMillis();
        DailyDetailViewModel details = new DailyDetailViewModel(app);
        details.new InsertDetailTask(details.dao).execute(new DailyDetail(today - DAY, 1000)).get();
        details.new InsertDetailTask(details.dao).execute(new DailyDetail(today, 500)).get();
        DailyLogViewModel logs = new DailyLogViewModel(app);
        // Two detail days but only one log, so the two series differ in length.
        logs.new InsertLogTask(logs.dao).execute(new DailyLog(today, 2000)).get();

        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
        // Only the arrival of data is awaited here, not its entries.
        Await.until(() -> activity.chart.getData());
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.capacity_view, 0);

        BarData data = activity.chart.getData();
        // With one limit for two days, both sets are expected to be empty.
        assertEquals(List.of(), values(data.dataSets.get(0)));
        assertEquals(List.of(), values(data.dataSets.get(1)));
    }

    /**
     * Collects the y value of every entry in order, so a whole series can be compared in one
     * assertion.
     */
    private static List<Float> values(BarDataSet set) {
        List<Float> values = new ArrayList<>();
        for (BarEntry entry : set.entries) {
            values.add(entry.y);
        }
        return values;
    }
}
