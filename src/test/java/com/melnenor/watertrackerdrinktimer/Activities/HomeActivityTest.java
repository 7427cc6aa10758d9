/*
 * Runs HomeActivity and the screens it opens against the app database, checking both what is shown
 * and what is stored. Helpers read text views and run single-number SQL queries on
 * AppDataBase.instance. tapAdd clicks add, waits until a table reaches a row count, then advances
 * the main looper two seconds. The tests cover the first screen and its reminder alarm, the
 * notification that alarm posts, drinks and the single daily log they share, the limit dialog and
 * share intent, glass selection, the settings limit and the navigation drawer. The database is
 * closed after each test.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.Await;
import app.util.DateUtil;

import com.google.android.material.navigation.NavigationView;
import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;
import com.melnenor.watertrackerdrinktimer.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        Await.closeDatabase();
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(String table) {
        // The table name is concatenated into the query text, so only fixed table names are passed
        // in.
        return number("SELECT COUNT(*) FROM " + table);
    }

    private static int number(String sql) {
        // The query must return at least one row with an int first column, since moveToFirst's
        // result is not checked before getInt; the cursor is closed on each call.
        Cursor cursor = AppDataBase.instance.query(sql, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    private static void tapAdd(HomeActivity activity, String table, int rows) {
        activity.findViewById(R.id.add_btn).performClick();
        // Waits until the insert has reached the table, then advances the looper two seconds so
        // any work the click posted with a delay of up to two seconds has run.
        Await.until(() -> count(table) == rows ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void opensWithTheGlassTheLimitAndAReminder() {
        long now = System.currentTimeMillis();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // A fresh start shows 150 ml as the glass size and 1800 ml as the limit.
        assertEquals("150 ml", text(activity, R.id.size_txt));
        assertEquals("/1800 ml", text(activity, R.id.tw));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long trigger = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The reminder is due two hours after start: later than now plus 119 minutes and no later
        // than now plus 120 minutes (7,200,000 ms).
        assertTrue(trigger > now + 119 * 60_000L && trigger <= now + 120 * 60_000L);
    }

    @Test
    public void theReminderPostsItsNotification() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // Sending the alarm's PendingIntent and idling the looper lets whatever handles it post
        // its notification.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Are you here? Your body speaking! Drink water!", shadowOf(notification).getContentText().toString());
        assertEquals(NotifierAlarm.CHANNEL_ID, notification.getChannelId());
    }

    @Test
    public void tappingAddTwiceStoresTwoDrinksAndOneDayLog() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The first tap creates the day's log, so it waits on DailyLog; the second waits for
        // DailyDetail to reach two rows.
        tapAdd(activity, "DailyLog", 1);
        tapAdd(activity, "DailyDetail", 2);

        // Two taps of the 150 ml glass total 300, and progress is stored as 300 / 1800 ≈ 0.1667.
        assertEquals("300", text(activity, R.id.value));
        assertEquals(1, count("DailyLog"));
        // The tip shown must be one of the entries of the tips array.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.tips)).contains(text(activity, R.id.tip)));
        assertEquals(300f / 1800, DateUtil.getFloat(app, "progress", 0), 1e-6);
    }

    @Test
    public void quickTapsStoreOneDayLogAndANewLimitUpdatesIt() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // This first click is not awaited, so two taps land close together; the day must still end
        // up with only one log.
        home.get().findViewById(R.id.add_btn).performClick();
        tapAdd(home.get(), "DailyDetail", 2);
        Await.until(() -> count("DailyLog") > 0 ? true : null);

        // After the stored limit changes, pause and resume make the activity use the new value,
        // and the next tap must update the existing log to 2500 rather than add a second log.
        DateUtil.putString(app, "daily_limit", "2500");
        home.pause().resume();
        tapAdd(home.get(), "DailyDetail", 3);
        Await.until(() -> number("SELECT DrinkLimit FROM DailyLog") == 2500 ? true : null);
        assertEquals(1, count("DailyLog"));
    }

    @Test
    public void aTapAfterTheScreenIsRecreatedAddsTheDrink() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        tapAdd(home.get(), "DailyLog", 1);
        // recreate replaces the activity instance; a tap on the new instance must still add a
        // drink without creating another log.
        home.recreate();
        tapAdd(home.get(), "DailyDetail", 2);
        assertEquals(1, count("DailyLog"));
    }

    @Test
    public void reachingTheLimitShowsTheDialogOnceAndSharesTheText() {
        // With a 300 ml limit, two taps of the 150 ml glass reach it.
        DateUtil.putString(app, "daily_limit", "300");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tapAdd(activity, "DailyLog", 1);
        // After the first tap, at 150 of 300, the value text is dark blue and no dialog has been
        // shown yet.
        assertEquals(app.getColor(R.color.dark_blue), ((TextView) activity.findViewById(R.id.value)).getCurrentTextColor());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        tapAdd(activity, "DailyDetail", 2);
        tapAdd(activity, "DailyDetail", 3);
        // The second tap reaches 300 and the third goes past it, yet only one dialog was shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.dialogButtonShare)).performClick();
        // Share starts a chooser whose wrapped intent carries the achievement text in EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Today i have achieve my daily water Drink target"));
    }

    @Test
    public void aChosenGlassBecomesTheSizeOnHomeAndATypedOneIsAdded() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Clicking the glass starts SelectGlassActivity; that started intent is reused to build
        // it, with home paused as it would be behind the new screen.
        home.get().findViewById(R.id.water_class).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        home.pause();
        SelectGlassActivity select = Robolectric.buildActivity(SelectGlassActivity.class, open).setup().get();
        ListView list = select.findViewById(R.id.glass_list);
        Await.until(() -> list.getCount() == 4 ? true : null);
        assertEquals("100 ml", list.getItemAtPosition(0));

        // Clicking add with the size field empty shows a toast and adds nothing.
        select.findViewById(R.id.add_glass).performClick();
        assertEquals("Please enter a glass size", ShadowToast.getTextOfLatestToast());
        ((EditText) select.findViewById(R.id.glass_size)).setText("120");
        select.findViewById(R.id.add_glass).performClick();
        Await.until(() -> list.getCount() == 5 ? true : null);
        // The new 120 ml glass sorts into position 1, between 100 and 150.
        assertEquals("120 ml", list.getItemAtPosition(1));

        // Position 3 in the five-item list 100, 120, 150, 200, 225 is the 200 ml glass; clicking
        // it finishes the activity.
        list.performItemClick(list, 3, 3);
        assertTrue(select.isFinishing());
        // Polls select.glasses until the clicked glass at index 3 has its status set and the one
        // at index 4 has it cleared.
        Await.until(() -> select.glasses.get(3).status && !select.glasses.get(4).status ? true : null);
        home.resume();
        // Resuming home shows the chosen size, 200 ml.
        assertEquals("200 ml", text(home.get(), R.id.size_txt));
    }

    @Test
    public void aLimitSavedInSettingsShowsOnHomeAndAnEmptyOneIsRefused() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EditText limit = settings.findViewById(R.id.limit_edit);
        // The settings screen opens with the stored default of 1800.
        assertEquals("1800", limit.getText().toString());

        limit.setText("");
        settings.findViewById(R.id.save_settings).performClick();
        // An empty limit is refused with a toast, and the stored daily_limit stays 1800.
        assertEquals("Please enter a daily limit", ShadowToast.getTextOfLatestToast());
        assertEquals("1800", DateUtil.getString(app, "daily_limit"));

        limit.setText("2500");
        settings.findViewById(R.id.save_settings).performClick();
        home.resume();
        // Resuming home picks up the saved 2500.
        assertEquals("/2500 ml", text(home.get(), R.id.tw));
    }

    @Test
    public void theDrawerOpensTheGraphAndTheTips() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav);

        // Each drawer item starts its activity; the started intent is read back from the
        // activity's shadow.
        nav.getMenu().performIdentifierAction(R.id.nav_graph, 0);
        assertEquals(GraphActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_tips, 0);
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), tips.getComponent().getClassName());

        // The tips intent launches TipActivity, whose list must hold six entries.
        TipActivity tipActivity = Robolectric.buildActivity(TipActivity.class, tips).setup().get();
        ListView list = tipActivity.findViewById(R.id.tip_list);
        assertEquals(6, list.getCount());
    }
}
