/*
 * Shows a native banner ad in HomeActivity, or clears the slot and asks the activity's banner
 * manager for another ad. onAdLoaded draws the ad only when it is the same object as the
 * activity's bannerAd. It then inflates a unit into the activity's layout and stores it in the
 * activity's adLayout and adContainer fields. onError logs the SDK message before taking the same
 * reload path. Every callback works on views, so it belongs on the UI thread.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenor.watertrackerdrinktimer.Activities.HomeActivity;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class HomeAdListener implements NativeAdListener {

    /**
     * Sole state of the listener; its fields are read and overwritten by the callbacks.
     */
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the SDK's error text under a fixed tag before the retry, so failed loads leave a
        // trace in logcat.
        Log.e("Banner Home", adError.getErrorMessage());


        LinearLayout adContainer = activity.findViewById(R.id.ad_container);
        // Emptied so the reload begins with a blank slot.
        adContainer.removeAllViews();

        activity.adBannerManager.loadAd(adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Identity test: a null bannerAd or any other ad object counts as stale. The callback then
        // does the same clear-and-reload as onError, minus the log, and draws nothing.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            LinearLayout adContainer = activity.findViewById(R.id.ad_container);
            adContainer.removeAllViews();

            // Looks the container up a second time; findViewById returns the same view that was
            // just cleared.
            activity.adBannerManager.loadAd(activity.findViewById(R.id.ad_container));

            return;
        }

        // Removes any binding left from an earlier call so the views registered at the end of this
        // method are the ad's only ones.
        activity.bannerAd.unregisterView();

        // Add the Native Layout to the Native Ad Container
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // attachToRoot is false, so the parent gives only layout params and the following addView
        // is what shows the unit.
        activity.adContainer = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);
        activity.adLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerAd, activity.adLayout);
        // Emptied so the options view ends up as the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.adContainer.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's place in the layout when the ad has no call to action,
        // unlike GONE.
        nativeAdCallToAction.setVisibility(
                activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.bannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.bannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the inflated unit and icon to the ad; only the title and button in the list
        // respond to taps.
        activity.bannerAd.registerViewForInteraction(
                activity.adContainer, nativeAdIcon, clickableViews);
    }

    /**
     * No handling for impressions, clicks or media downloads.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
