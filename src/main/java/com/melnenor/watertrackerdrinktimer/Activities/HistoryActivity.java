/*
 * Lists the recorded intake entries in a vertical RecyclerView. Each emission of the detail view
 * model's LiveData replaces the adapter's list and notifies the adapter, so every row rebinds. A
 * native banner ad is requested when the activity is created.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.water.core.adapter.LogAdapter;
import app.ads.HistoryAdListener;
import app.ads2.AdBannerManager;
import app.model.DailyDetail;
import app.viewmodel.DailyDetailViewModel;

import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.List;

public class HistoryActivity extends AppCompatActivity {



    //===============       set history water data in recyclerView ======
    public LogAdapter logAdapter;
    public RecyclerView recyclerView;
    public DailyDetailViewModel intakeViewModel;

    public LinearLayout adContainer;
    public NativeAdLayout adLayout; public AdBannerManager adBannerManager;
    public NativeBannerAd adBanner;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        getSupportActionBar().setTitle("Daily Log");


        //set data in recycle view from here.......
        logAdapter = new LogAdapter(this);

        recyclerView = findViewById(R.id.recycle);

        adBannerManager= new AdBannerManager(this);


        adBanner = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
        adBanner.setAdListener(new HistoryAdListener(this));
        // Request an ad
        adBanner.loadAd();



        // The view model is scoped to this activity, and the observer is tied to its lifecycle.
        intakeViewModel= new ViewModelProvider(this).get(DailyDetailViewModel.class);
        intakeViewModel.details.observe(this, new Observer<List<DailyDetail>>() {
            @Override
            public void onChanged(List<DailyDetail> collections) {
                // The list is swapped by reference, not merged, and notifyDataSetChanged rebinds
                // every row because no finer change is known.
                logAdapter .logs=collections;
                logAdapter .notifyDataSetChanged();
                Log.e("onChanged: ",""+collections.size());
            }
        });
        // Attaching the adapter after registering the observer works, because LiveData delivers
        // only once the activity has started.
        recyclerView.setAdapter(logAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.hasFixedSize();
    }
}
