/*
 * Puts the current native banner ad into SelectGlassActivity's layout: the call-to-action button,
 * advertiser name, social context, sponsored label, icon and options view. The listener reads the
 * activity's bannerAd and adBannerManager and writes back the activity's adLayout and adContainer.
 * The views it builds therefore stay reachable from the activity after the callback returns. All
 * callbacks touch views and belong on the UI thread.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenor.watertrackerdrinktimer.Activities.SelectGlassActivity;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Native banner for SelectGlassActivity. It uses adBannerManager.loadAd as a fallback on error or
 * when the ad is stale.
 */
public class SelectGlassAdListener implements NativeAdListener {

    /**
     * Held for view lookups and ad fields; the listener keeps nothing else.
     */
    public final SelectGlassActivity activity;

    public SelectGlassAdListener(SelectGlassActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onError(Ad ad, AdError adError) {
        LinearLayout adContainer = activity.findViewById(R.id.ad_container);
        // The slot is cleared so the next load gets an empty container.
        adContainer.removeAllViews();

        activity.adBannerManager.loadAd(adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drawing goes ahead only when the callback's ad is the exact object in bannerAd.
        // Otherwise, including when bannerAd is null, another load is requested and the method
        // returns at once.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            activity.adBannerManager.loadAd(activity.findViewById(R.id.ad_container));
            return;
        }
        // Earlier view bindings on this ad are dropped before the new views are registered below.
        activity.bannerAd.unregisterView();

        // Add the Native Layout to the Native Ad Container
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated without attaching; the parent is used for layout params, and the next line's
        // addView is required to display it.
        activity.adContainer = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);
        activity.adLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerAd, activity.adLayout);
        // Emptied first so the options view is the slot's single child, at index 0.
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
        // INVISIBLE, not GONE, so the button's space stays reserved and the layout does not move.
        nativeAdCallToAction.setVisibility(
                activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.bannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.bannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button become clickable; the rest of the unit, including the icon, is
        // registered as the ad's view but not in the click list.
        activity.bannerAd.registerViewForInteraction(
                activity.adContainer, nativeAdIcon, clickableViews);
    }

    /**
     * These events are received but not acted on.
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
