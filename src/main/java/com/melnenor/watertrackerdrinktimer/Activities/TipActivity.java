/*
 * Shows the tips from the tips string-array resource, one plain text row each, under a native
 * banner ad whose loading events go to TipAdListener.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.TipAdListener;
import app.ads2.AdBannerManager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melnenor.watertrackerdrinktimer.R;

/** The drinking tips. */
public class TipActivity extends AppCompatActivity {
    public LinearLayout adContainer;
    public NativeAdLayout adLayout;
    public NativeBannerAd bannerAd;
    public AdBannerManager adBannerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        getSupportActionBar().setTitle("Tips");

        adBannerManager = new AdBannerManager(this);
        // The placement id comes from the FacebookNativeBannerId string resource; loadAd returns
        // at once, and its results reach the listener.
        bannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
        bannerAd.setAdListener(new TipAdListener(this));
        bannerAd.loadAd();

        ListView tipList = findViewById(R.id.tip_list);
        // The ArrayAdapter wraps the array directly, so the row count equals the number of tips.
        tipList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.tips)));
    }
}
