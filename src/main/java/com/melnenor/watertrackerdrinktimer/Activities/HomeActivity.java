/*
 * Runs the home screen of a water-intake tracker. Each tap on the add button adds the chosen glass
 * size in millilitres to a running total kept through DateUtil preferences, animates the counter,
 * moves the wave drawing and stores a DailyDetail record. The same tap hooks an observer on the
 * daily log list that inserts or retargets the current day's DailyLog. onCreate also starts two ad
 * SDKs, loads a native banner, wires the navigation drawer and, when notifications are on,
 * schedules one exact reminder two hours ahead. onResume rereads the glass size and limit, and
 * most shared state passes between these methods through preference keys such as "value",
 * "progress", "daily_limit" and "selected_value1".
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.HomeAdListener;
import app.dao.DailyLogDao;
import c.f.b.a.a.m;
import c.f.b.a.b.j.j;
import c.f.b.a.e.a.ak2;
import c.f.b.a.e.a.bk2;
import c.f.b.a.e.a.ma;
import c.f.b.a.e.a.ph2;
import c.f.b.a.e.a.ra;
import c.f.b.a.e.a.rk2;
import c.f.b.a.e.a.v;
import c.f.b.a.e.a.yj2;

import app.ads2.AdBannerManager;
import app.model.DailyDetail;
import app.model.DailyLog;
import app.viewmodel.DailyDetailViewModel;
import app.viewmodel.DailyLogViewModel;
import app.viewmodel.GlassViewModel;
import app.util.DateUtil;

import com.melnenor.watertrackerdrinktimer.Lib.MultiWaveHeader;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * Implements the drawer's item listener, so taps in navigationView arrive at
 * onNavigationItemSelected below.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned when the instance is built and used wherever a Context is needed, including inside
     * anonymous listeners where this would not be the activity.
     */
    public Context context = this;
    public ImageView waterClassImage;
    public ImageView historyImage;
    public ImageButton addButton;
    public DailyDetailViewModel waterViewModel;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public DailyLogViewModel dailyLogViewModel;
    /**
     * Holds the latest list handed to the log observer; it is replaced on every delivery and read
     * only inside onChanged.
     */
    public List<DailyLog> dailyLogs;
    /**
     * Time in epoch milliseconds of the most recent tap, persisted under "last day date" and
     * compared by formatted date against the first daily log.
     */
    public Long lastDayDate;
    /**
     * Glass size as a string of millilitres; it is parsed with Integer.valueOf on every tap, so a
     * non-numeric value throws NumberFormatException there.
     */
    public String selectedValue;
    public int consumedMl;
    /**
     * Read in onCreate before the "1800" default is written further down, so on a first run it
     * stays null until onResume reads it again; onResume always runs before any tap, so taps see
     * the stored value.
     */
    public String dailyLimit;
    public TextView sizeText;
    public TextView limitText;
    public TextView valueText;
    public MultiWaveHeader waveHeader;
    /**
     * Fraction of the limit consumed; after a tap it is capped at 1 before it drives the wave.
     */
    public float progress;
    public TextView tipText;
    /**
     * The tap handler picks an index with nextInt(6), so this list must keep at least six entries
     * or get throws IndexOutOfBoundsException.
     */
    public List<String> tips;

    public LinearLayout adContainer;
    public NativeAdLayout adLayout;
    public NativeBannerAd bannerAd;
    public AdBannerManager adBannerManager;
    public DailyLogDao dailyLogDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        waterClassImage = findViewById(R.id.water_class);
        addButton = findViewById(R.id.add_btn);
        historyImage = findViewById(R.id.history);
        sizeText = findViewById(R.id.size_txt);
        valueText = findViewById(R.id.value);
        limitText = findViewById(R.id.tw);
        toolbar = findViewById(R.id.home_toolbar);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.nav);
        tipText = findViewById(R.id.tip);


        // Mobile Ads SDK initialization
        yj2 mobileAds_privateSingleton;
        mobileAds_privateSingleton = yj2.c();



        // The body runs only while the flag tested next is false, and sets it to true under the
        // lock; a RemoteException before that point leaves the flag false, so a later onCreate
        // repeats the setup.
        synchronized (mobileAds_privateSingleton.a) {
            if (!mobileAds_privateSingleton.c_4) {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    if (ma.b == null) {
                        ma.b = new ma();
                    }
                    ma mAInternal = ma.b;
                    mAInternal.b(this, null);
                    mobileAds_privateSingleton.b(this);

                    mobileAds_privateSingleton.c_4 = true;
                    mobileAds_privateSingleton.b.q4(new ra());
                    mobileAds_privateSingleton.b.initialize();

                    mobileAds_privateSingleton.b.X6(null, new c.f.b.a.c.b_2<>(new ak2(mobileAds_privateSingleton, this)));
                    if (mobileAds_privateSingleton.e.a != -1 || mobileAds_privateSingleton.e.b != -1) {
                        m requestConfiguration = mobileAds_privateSingleton.e;
                        try {

                            if (false) {

                                throw new RemoteException();
                            }
                            mobileAds_privateSingleton.b.n3(new rk2(requestConfiguration));
                        } catch (RemoteException configException) {
                            j.S2("Unable to set request configuration parcel.", configException);
                        }

                    }
                    v.a(this);
                    if (!ph2.j.f.a(v.r2).booleanValue() && !mobileAds_privateSingleton.a().endsWith("0")) {
                        j.o3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds_privateSingleton.f = new bk2(mobileAds_privateSingleton);
                    }
                } catch (RemoteException e) {
                    // A failure here is only logged, and the rest of onCreate still runs.
                    j.W2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }




        // Starts the Audience Network SDK before the native banner below is created and loaded
        // from it.
        AudienceNetworkAds.initialize(context);


        adBannerManager = new AdBannerManager(context);


        bannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
        NativeAdListener listener = new HomeAdListener(this);
        bannerAd.setAdListener(listener);
        // Loading starts at once; results go to the HomeAdListener, which was given this activity.
        bannerAd.loadAd();


        tips = new ArrayList<>();
        tips.add("Drinking water in a sitting posture is better than in a standing or running position");
        tips.add("Always drink water before urinating and do not drink water immediately after urinating");
        tips.add("Hold the water in your mouth for a while before swallowing");
        tips.add("Do not drink water immediately after eating");
        tips.add("Do not drink cold water immediately after hot drinks like tea or coffee");
        tips.add("Do not drink cold water or water with ice");

        // Light status bar and white system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag is ORed into the current flags so that flags already set
            // on the content view are kept.
            View decor = findViewById(android.R.id.content);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw its own system bar backgrounds, with translucency cleared, or
            // the status bar colour set below has no effect.
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color:
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.white));

            window.setNavigationBarColor(getResources().getColor(android.R.color.white));

        }


        //For Navigation Drawer
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


        Log.e("Hi i am : ", "" + DateUtil.getBoolean(context, "notification", true));
        // The preference defaults to true, so reminders are scheduled until notifications are
        // turned off.
        if (DateUtil.getBoolean(context, "notification", true)) {

            final Calendar calendar = Calendar.getInstance();
            // For example, onCreate at 09:15:42 gives a reminder time of 11:15:42, which the copy
            // below turns into 11:15:00.
            calendar.add(Calendar.MINUTE, 120);

            Date date = calendar.getTime();


            // The fixed zone changes only how calendar fields are read; zeroing the seconds gives
            // the same instant in any whole-minute zone.
            Calendar call = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:30"));
            call.setTime(date);
            call.set(Calendar.SECOND, 0);

            Intent intent = new Intent(this, NotifierAlarm.class);
            intent.putExtra("Message", "Are you here? Your body speaking! Drink water!");
            intent.putExtra("RemindDate", date);
            intent.putExtra("id", 1);


            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras, so setExact replaces an earlier reminder rather than adding another.
            PendingIntent pIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Below KitKat this branch is skipped and no reminder is scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, call.getTimeInMillis(), pIntent);

            }

        }


        dailyLimit = DateUtil.getString(this, "daily_limit");
        // The last tap's time is read back, so that after the screen is recreated the log observer
        // compares against it from the first tap on.
        lastDayDate = PreferenceManager.getDefaultSharedPreferences(context).getLong("last day date", 0);

        // The assignment inside the test reads the stored size; on a first run it stores 150 so
        // later taps and onResume find a value.
        if ((selectedValue = DateUtil.getString(this, "selected_value1")) == null) {
            sizeText.setText("150 ml");
            selectedValue = "150";
            DateUtil.putString(this, "selected_value1", selectedValue);
        } else {
            sizeText.setText(selectedValue + " ml");
        }

        waterViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(DailyDetailViewModel.class);
        GlassViewModel glassViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(GlassViewModel.class);
        waveHeader = findViewById(R.id.waveHeader);
        // Progress is the fraction of the daily limit consumed, from 0 to 1, and the wave drawing
        // is restored from it; when it has never been stored, the default of 0 shows an empty wave.
        progress = DateUtil.getFloat(context, "progress", 0);
        Log.e("progess in ", progress + "");
        waveHeader.setProgress(progress);
        // At start-up the labels turn white above 0.5, whereas a tap uses 0.65, so a restored
        // progress of 0.6 stays white until the next tap turns the labels dark blue.
        if (progress > 0.5) {
            valueText.setTextColor(getResources().getColor(R.color.white));
            limitText.setTextColor(getResources().getColor(R.color.white));
        }


        // Stores the 1800 ml default only when no limit exists, leaving a limit chosen earlier
        // untouched.
        if (DateUtil.getString(context, "daily_limit") == null) {
            DateUtil.putString(context, "daily_limit", "1800");


        }

        addButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                Random rand = new Random();
                // nextInt(6) yields 0 to 5, one index for each of the six tips.
                int tipsNo = rand.nextInt(6);

                Log.e("Tips ", tipsNo + " " + tips.get(tipsNo));
                tipText.setText(tips.get(tipsNo));


                // Each tap replaces the previous tap's observer with a new one. It runs when the log
                // list changes and either inserts today's log or updates its target.
                dailyLogViewModel = DateUtil.viewModelProvider(HomeActivity.this).get(DailyLogViewModel.class);
                // The DAO is kept so the observer can change a log's target directly instead of
                // inserting a new row.
                dailyLogDao = dailyLogViewModel.dao;
                dailyLogViewModel.logsLiveData.removeObservers(HomeActivity.this);
                // LiveData hands a newly added observer the latest list once the owner is active,
                // so this can run right after the tap as well as after later database changes.
                dailyLogViewModel.logsLiveData.observe(HomeActivity.this, new Observer<List<DailyLog>>() {
                    @Override
                    public void onChanged(List<DailyLog> dailyLogs1) {
                        dailyLogs = dailyLogs1;
                        if (dailyLogs.size() == 0) {
                            String s = DateUtil.formatDate(lastDayDate) + "Data inserted  " +dailyLimit;
                            // Integer.valueOf throws NumberFormatException if the stored limit is
                            // missing or not a whole number.
                            int limit = Integer.valueOf(dailyLimit);
                            DailyLog dailyLog = new DailyLog(lastDayDate, limit);
                            dailyLogViewModel.insert(dailyLog);
                            Log.e("Data of Daily log", s);

                        } else {
                            if (dailyLogs.size() > 0) {

                                String dt = DateUtil.formatDate(dailyLogs.get(0).date);
                                Log.e("onChanged: ", "Date 1 !!!" + dt);

                                String dt1 = DateUtil.formatDate(lastDayDate);
                                Log.e("onChanged: ", "Date 2 !!!" + dt1);
                                // The first log is treated as the current day, and its target is
                                // updated only when its formatted date matches the last tap's
                                // date and it differs from the current limit.
                                if (DateUtil.formatDate(dailyLogs.get(0).date).equals(DateUtil.formatDate(lastDayDate))
                                        && dailyLogs.get(0).drinkLimit != Integer.valueOf(dailyLimit)) {
                                    int id = dailyLogs.get(0).id;
                                    int target = Integer.valueOf(dailyLimit);
                                    dailyLogDao.updateDrinkLimit(target, id);
                                } else {
                                    if (dt.contentEquals(dt1)) {

                                    } else {
                                        String s = "onChanged: dates are not equal date 1" + DateUtil.formatDate(dailyLogs.get(0).date) + "Date 2" + DateUtil.formatDate(lastDayDate);
                                        Log.e("Date compare", s);
                                        int limit = Integer.valueOf(dailyLimit);
                                        DailyLog dailyLog = new DailyLog(lastDayDate, limit);
                                        dailyLogViewModel.insert(dailyLog);
                                        s = "";
                                        Log.e("Data of Daily log", s);
                                    }
                                }
                            }
                        }
                    }
                });


                // The stored total plus the glass size gives the new total; for example 600 ml
                // plus a 150 ml glass gives 750.
                consumedMl = DateUtil.getInt(context, "value", 0);
                consumedMl += Integer.valueOf(selectedValue);

                // Read before the new total is written, so it is still the old value and the
                // counter animates from 600 to 750 in the example.
                int previousTotal = DateUtil.getInt(context, "value", 0);
                animateValue(previousTotal, consumedMl, valueText);
                // Written only after both reads above, or the animation would start from the new
                // total.
                DateUtil.putInt(context, "value", consumedMl);
                limitText.setText(" / " + DateUtil.getString(context, "daily_limit") + " ml");


                // The float cast keeps the fraction: 750 / 1800 gives about 0.417, where integer
                // division would give 0.
                progress = (float) consumedMl / Integer.valueOf(dailyLimit);
                DateUtil.putFloat(context, "progress", progress);
                // A total past the limit, such as 2000 / 1800 ≈ 1.11, is capped at 1, and the
                // capped value overwrites the one stored just above.
                if (progress > 1) {
                    progress = 1;
                    DateUtil.putFloat(context, "progress", progress);

                }
                // After a tap the labels turn white once the wave passes 0.65, and take the
                // layout's dark blue back while it stays at or below it.
                if (progress > .65f) {
                    DateUtil.putBoolean(context, "textcolor", true);
                    if (DateUtil.getBoolean(context, "textcolor", true)) {
                        valueText.setTextColor(getResources().getColor(R.color.white));
                        limitText.setTextColor(getResources().getColor(R.color.white));
                    }

                } else {
                    valueText.setTextColor(getResources().getColor(R.color.dark_blue));
                    limitText.setTextColor(getResources().getColor(R.color.dark_blue));
                }
                // Reads back the value just stored, so the .1f default applies only if the write
                // did not take.
                waveHeader.setProgress(DateUtil.getFloat(context, "progress", .1f));
                int s = Integer.parseInt(DateUtil.getString(context, "selected_value1"));
                Calendar c;
                c = Calendar.getInstance();
                // Taken after the observer was hooked, so it marks this tap for the next tap's
                // comparison.
                lastDayDate = c.getTimeInMillis();
                // commit writes synchronously, so the time is already stored if the screen is
                // recreated right after the tap.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last day date", lastDayDate).commit();


                // Records one drink per tap with the tap time and the size parsed from
                // preferences.
                DailyDetail waterModel = new DailyDetail(lastDayDate, s);
                waterViewModel.insert(waterModel);


                if (consumedMl >= Integer.valueOf(dailyLimit)) {
                    // The "true" key defaults to true and is set to false once the dialog shows,
                    // so later taps that reach the limit skip it while the flag stays false.
                    if (DateUtil.getBoolean(context, "true", true)) {
                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.targetachieved_dialog);
                        // A transparent window background lets the dialog layout's own shape show
                        // without the default frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Button dialogButton = dialog.findViewById(R.id.dialogButtonCancel);
                        Button shareButton = dialog.findViewById(R.id.dialogButtonShare);
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        shareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Any exception from sharing is caught and dropped, so the
                                    // dialog stays open and the app keeps running.
                                    shareFrom(HomeActivity.this, "\n" + "Today i have achieve my daily water Drink target" + " \n" + "\n");
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.show();
                        DateUtil.putBoolean(context, "true", false);
                    }

                }
            }
        });

        waterClassImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SelectGlassActivity.class));
            }
        });
        historyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, HistoryActivity.class));
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toggle consumes the home button tap to open or close the drawer; other items fall
        // through to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the graph and tips items start a screen; any other item just closes the drawer.
        if (item.getItemId() == R.id.nav_graph) {
            startActivity(new Intent(this, GraphActivity.class));
        } else if (item.getItemId() == R.id.nav_tips) {
            startActivity(new Intent(this, TipActivity.class));
        }
        drawerLayout.closeDrawers();
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

    /**
     * Static entry point used by the dialog's share listener; it forwards straight to shareText on
     * the given activity.
     */
    public static void shareFrom(HomeActivity homeActivity, String s) {

        homeActivity.shareText(s);

    }

    public final void shareText(String s) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The message is followed by the app's store page address, built from the running
            // package name, and two line breaks.
            String shareBodyText = s + "https://play.google.com/store/apps/details?id=" + getPackageName()
                    + "\n" + "\n";
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            // The chooser lets the user pick the receiving app; an exception while starting it is
            // caught and ignored.
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem settingsItem = menu.findItem(R.id.settings);
        // Returning true from this listener consumes the click, so onOptionsItemSelected is not
        // called for the settings item.
        settingsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                startActivity(new Intent(HomeActivity.this, SettingsActivity.class));

                return true;
            }
        });

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads both values, so a size or limit changed while this screen was hidden is used by
        // the next tap and shown in the labels.
        selectedValue = DateUtil.getString(this, "selected_value1");
        dailyLimit = DateUtil.getString(this, "daily_limit");
        DateUtil.putString(this, "daily_limit", dailyLimit);

        sizeText.setText(selectedValue + " ml");
        int total = DateUtil.getInt(context, "value", 0);
        // Start and end are the same stored total, so this just shows the current total in the
        // counter.
        animateValue(total, DateUtil.getInt(context, "value", 0), valueText);
        limitText.setText("/" + dailyLimit + " ml");
    }


    /**
     * Counts the given text view from start to end over one second, setting the whole-number value
     * on every animation frame; each call starts a separate animator.
     */
    public void animateValue(int start, int end, final TextView counterText) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                counterText.setText(valueAnimator.getAnimatedValue().toString());
            }
        });
        animator.start();
    }


}
