/*
 * Shows a bar chart of water drunk per day, built from two view models. The observer on the intake
 * records' LiveData folds consecutive records with the same formatted date into one label and one
 * summed value per day, then calls renderChart. renderChart divides each day's sum by that day's
 * drink limit, taken from the target view model's logs, and plots the percentages. The options
 * menu can redraw that view, or switch to a capacity view that plots raw intake and target as two
 * data sets. The labels, values and target lists are public fields shared by these paths, so every
 * draw uses whatever the last emission left there.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.GraphAdListener;
import app.ads2.AdBannerManager;
import app.model.DailyDetail;
import app.model.DailyLog;
import app.viewmodel.DailyDetailViewModel;
import app.viewmodel.DailyLogViewModel;
import app.util.DateUtil;

import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class GraphActivity extends AppCompatActivity {

    public BarChart chart;
    /**
     * Day labels and summed intake are kept parallel: values.get(i) is the total for
     * labels.get(i), and both are rebuilt together on each intake emission.
     */
    public List<String> labels = new ArrayList<>();
    public List<Float> values = new ArrayList<>();
    public DailyDetailViewModel intakeViewModel;
    public DailyLogViewModel targetViewModel;

    /**
     * Written by renderChart for each bar in turn, so after a draw it holds the last day's
     * percentage.
     */
    public float percentage;

    public LinearLayout adContainer;
    public NativeAdLayout adLayout; public AdBannerManager adBannerManager;
    public NativeBannerAd adBanner;


    /**
     * Re-read from the target view model on every draw; indexes into it are mirrored against
     * values.
     */
    public List<DailyLog> targetRecords;
    /**
     * The last intake list the observer delivered, in the order the view model emits it.
     */
    public List<DailyDetail> intakeRecords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);

        chart = findViewById(R.id.barchart);

        adBannerManager= new AdBannerManager(this);


        adBanner = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
        adBanner.setAdListener(new GraphAdListener(this));
        // Request an ad
        adBanner.loadAd();
        // DateUtil is set up with this activity before the observer below is registered, because
        // the observer formats every record date through DateUtil.
        DateUtil.initActivity(this);



        // Both view models are scoped to this activity, so they outlive a configuration change and
        // the observer reattaches to the same data.
        intakeViewModel= new ViewModelProvider(this).get(DailyDetailViewModel.class);
        targetViewModel= new ViewModelProvider(this).get(DailyLogViewModel.class);


        // Each emission rebuilds labels and values from the new list, so a second emission does
        // not repeat the days of the first.
        intakeViewModel.details.observe(this, new Observer<List<DailyDetail>>() {
            @Override
            public void onChanged(List<DailyDetail> logs) {
                labels.clear();
                values.clear();
                intakeRecords = logs;
                // An empty list adds nothing, so the chart is drawn with no days.
                if (intakeRecords.size() > 0) {
                    // Records are grouped by formatted date rather than raw timestamp, so entries
                    // from the same day compare equal. Each day's entries must arrive next to each
                    // other, because a day that reappears after another day starts a second group.
                    String oldDate = DateUtil.formatDate(intakeRecords.get(0).date);
                    labels.add(DateUtil.formatDate(intakeRecords.get(0).date));
                    float Totalintake = 0;
                    Log.e("Size of list ", "" + intakeRecords.size());
                    // Example: dates A, A, B with 200, 300 and 250. At i=0 and i=1 the date
                    // matches A, so the total reaches 500. At i=2 the date differs, so 500 is
                    // stored, label B is added and the total restarts at 250. The last-record
                    // check then stores 250, giving labels [A, B] and values [500, 250].
                    for (int i = 0; i < intakeRecords.size(); i++) {
                        if (oldDate.contentEquals(DateUtil.formatDate(intakeRecords.get(i).date))) {
                            Totalintake += intakeRecords.get(i).waterDrink;
                            // The last record of a matching run has no later date change to store
                            // its total, so it is stored here. A one-record list takes this branch
                            // at i=0.
                            if( i==intakeRecords.size()-1)
                            {
                                values.add(Totalintake);
                            }
                            oldDate = DateUtil.formatDate(intakeRecords.get(i).date);

                        } else {
                            // A date change stores the previous day's total before the new label
                            // is added, which keeps values and labels at the same index.
                            values.add(Totalintake);

                            oldDate = DateUtil.formatDate(intakeRecords.get(i).date);
                            labels.add(oldDate);
                            Totalintake = 0;

                            Totalintake += intakeRecords.get(i).waterDrink;
                            // A last record that starts a new day closes its own group.
                            if (i == intakeRecords.size() - 1) {
                                values.add(Totalintake);
                            }
                        }

                }
                }


                // Called after every emission, including an empty one, so the chart follows the
                // latest list.
                renderChart(GraphActivity.this);
            }
        });
    }

    // Plots each day's intake as a percentage of that day's target, capped at 100.
    public static void renderChart(GraphActivity activity) {

        // The logs come newest first, so day i's target is counted from the end.
        activity.targetRecords  = activity.targetViewModel.logs;
        // Day entries are added only when both lists are non-empty and their sizes are equal.
        List<BarEntry> yVals = new ArrayList<>();       //    values <achievement>


        if (activity.values.size() > 0 && activity.targetRecords .size() > 0) {
            // The mirrored index below pairs day i with target size-1-i, and that only lines up
            // when the two counts match.
            if (activity.values.size() == activity.targetRecords .size()) {
                Log.e("graphshow: ", "" + activity.values.size() + "  " + activity.targetRecords .size());
                for (int i = 0; i < activity.values.size(); i++) {

                    // Example: 1500 drunk against a limit of 2000 gives 75, and 2500 against 2000
                    // gives 125, which is cut to 100. With three targets, day 0 uses the target at
                    // index 2.
                    activity.percentage = (activity.values.get(i) / activity.targetRecords .get(activity.targetRecords .size() - 1 - i).drinkLimit) * 100;
                    if (activity.percentage > 100) {
                        activity.percentage = 100;
                    }
                    Log.e("Value for graph are ", ":" + i + " " + activity.percentage);
                    yVals.add(new BarEntry(i, activity.percentage));
                }
            } else {
                Log.e("Value for graph is ", "onCreate: " + activity.percentage);
                Log.e("Error is here", "onChanged: ????");
            }
        }


        BarDataSet set1;

        set1 = new BarDataSet(yVals, "Daily Achievement(%)");
        set1 .setColor(activity.getResources().getColor(R.color.blue));
        yVals.add(new BarEntry(2, 150));


        // A width of 0.3 of one x unit leaves a gap between days, which sit one unit apart.
        BarData data = new BarData(set1);
        data .setBarWidth(0.3f);


        activity.chart.setDrawBarShadow(false);
        activity.chart.setDrawValueAboveBar(true);
        // Value labels above the bars are drawn only while fewer than 120 entries are visible.
        activity.chart.setMaxVisibleValueCount(120);
        activity.chart.setPinchZoom(false);
        activity.chart.setDrawGridBackground(true);

        // invalidate redraws the chart with the new data, and animateY grows the bars over 1.5
        // seconds.
        activity.chart.setData(data);
        activity.chart.invalidate();
        activity.chart.animateY(1500);

        YAxis rightAxis = activity.chart.getAxisRight();

        rightAxis.setEnabled(false);

        // A granularity of 1 gives one tick per bar index, so the index formatter maps x=i to
        // labels.get(i).
        XAxis Xaxis = activity.chart.getXAxis();
        Xaxis.setGranularity(1f);
        Xaxis.setGranularityEnabled(true);
        Xaxis.setGranularityEnabled(true);

        // The labels come from the shared field, so the observer must have built them before this
        // call for the axis to match the bars.
        Xaxis.setValueFormatter(new IndexAxisValueFormatter(activity.labels));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.graphmenu, menu);

        // This item redraws from the stored values and targets, so it needs no new data.
        MenuItem percentageView = menu.findItem(R.id.percentageview);
        percentageView.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Toast.makeText(GraphActivity.this,"%tage view",Toast.LENGTH_SHORT).show();
                renderChart(GraphActivity.this);
                return true;
            }
        });
        MenuItem capacityView = menu.findItem(R.id.capacity_view);

        capacityView.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // The target list is refreshed here just as renderChart does, so the capacity view
                // uses the view model's current logs.
                targetRecords= targetViewModel.logs;
                List<BarEntry> yVals3 = new ArrayList<>();        //   values <achievement>
                List<BarEntry> yVals2 = new ArrayList<>();  //    targetValues


                // As in the percentage view, bars are built only when each day has its target.
                if (values.size() > 0 && values.size() == targetRecords.size()) {

                    Log.e("TAG", "onChanged:bothh  are equal");
                    for (int i = 0; i < values.size(); i++) {

                        // The raw target and the raw intake share x=i. For example, day 0 of three
                        // gets the limit at index 2 and its own summed intake.
                        yVals2.add(new BarEntry(i, targetRecords.get(targetRecords.size() - 1 - i).drinkLimit));
                        yVals3.add(new BarEntry(i, values.get(i)));

                    }
                } else {
                    Log.e("Value for graph is ", "onCreate: " + percentage);
                    Log.e("Error is here", "onChanged: ????");
                }

                BarDataSet set1;

                // Both sets go into one list, so BarData renders achievement in blue and target in
                // green together.
                ArrayList dataSets = new ArrayList<>(); //list for two value sets(dataSets)

                set1 = new BarDataSet(yVals3, "Daily Achievement");
                set1.setColor(getResources().getColor(R.color.blue));
                dataSets.add(set1);
                BarDataSet set2 = new BarDataSet(yVals2, "Daily Target");

                set2.setColor(getResources().getColor(R.color.green));
                dataSets.add(set2);


                chart.setDrawBarShadow(false);
                chart.setDrawValueAboveBar(true);
                chart.setMaxVisibleValueCount(120);
                chart.setPinchZoom(false);
                chart.setDrawGridBackground(true);

                BarData data = new BarData(dataSets);
                data.setBarWidth(0.3f);

                chart.setData(data);
                chart.invalidate();
                chart.animateY(1500);

                YAxis rightAxis = chart.getAxisRight();

                rightAxis.setEnabled(false);

                XAxis Xaxis = chart.getXAxis();
                Xaxis.setGranularity(1f);
                Xaxis.setGranularityEnabled(true);
                Xaxis.setGranularityEnabled(true);



                // The same labels as in the percentage view, so day i's name sits under its bars
                // at x=i.
                Xaxis.setValueFormatter(new IndexAxisValueFormatter(labels));


                Toast.makeText(GraphActivity.this, "Capacity View", Toast.LENGTH_SHORT).show();
                return true;
            }
        });


        // Returning true lets the menu be shown.
        return true;
    }
}
