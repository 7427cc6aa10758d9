/*
 * Shows a 50-dp-high com.facebook.ads banner inside a LinearLayout the caller passes in. If that
 * banner reports an error, it swaps it for a g view set up from string resources. loadAd is the
 * only entry point: each call builds a new AdView, replaces whatever the container held, and
 * starts a fresh request.
 */
package app.ads2;

import android.content.Context;
import android.widget.LinearLayout;

import c.f.b.a.a.d_2;
import c.f.b.a.a.e;
import c.f.b.a.a.g;

import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AdBannerManager {
    public AdView adView;
    public Context context;

    public AdBannerManager(Context context) {
        this.context = context;
    }

    public void loadAd(final LinearLayout container) {
        adView = new AdView(context, context.getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
        // Clearing first keeps repeated loadAd calls from stacking banners, so the container ends
        // up with just this one child.
        container.removeAllViews();
        container.addView(adView);
        // The listener is attached before the request starts below, so even an early failure
        // reaches onError.
        adView.setAdListener(new AdListener() {
            // Falls back to an AdMob banner when the Facebook banner fails
            @Override
            public void onError(Ad ad, AdError adError) {
                // The failed banner is removed before the replacement is added, so the two views
                // never show together.
                container.removeAllViews();
                g adMobView = new g(context);
                adMobView.setAdSize(e.f);
                adMobView.setAdUnitId(context.getString(R.string.admob_banner_id));
                d_2.a_2 requestBuilder = new d_2.a_2();
                adMobView.a(new d_2(requestBuilder, null));
                container.addView(adMobView);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }
}
