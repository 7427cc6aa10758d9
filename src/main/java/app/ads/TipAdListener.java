/*
 * Inflates and fills the native banner unit on TipActivity once an ad arrives, and sends the
 * activity's banner manager after a replacement when it cannot. The ad is taken from the
 * activity's bannerAd field. The inflated views are stored back in its adLayout and adContainer,
 * so the activity and the listener share those fields. The view work requires the UI thread.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenor.watertrackerdrinktimer.Activities.TipActivity;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Native banner for TipActivity. It falls back to adBannerManager.loadAd on error or when the ad
 * does not match bannerAd.
 */
public class TipAdListener implements NativeAdListener {

    /**
     * Source of every view and ad field used below; no other state is kept.
     */
    public final TipActivity activity;

    public TipAdListener(TipActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onError(Ad ad, AdError adError) {
        LinearLayout adContainer = activity.findViewById(R.id.ad_container);
        // Cleared so the replacement load does not find the failed attempt's views.
        adContainer.removeAllViews();

        activity.adBannerManager.loadAd(adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The callback's ad must be the same object as bannerAd; a null field or a different
        // instance leads to a new load request and an early return with nothing drawn.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            activity.adBannerManager.loadAd(activity.findViewById(R.id.ad_container));
            return;
        }
        // Resets prior view registration so the freshly inflated views below are the ones bound to
        // the ad.
        activity.bannerAd.unregisterView();

        // Add the Native Layout to the Native Ad Container
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // attachToRoot false means the explicit addView that follows is what places the unit; the
        // parent only shapes its layout params.
        activity.adContainer = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);
        activity.adLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.bannerAd, activity.adLayout);
        // Clearing leaves the options view as the only child, at index 0.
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
        // INVISIBLE reserves the button's space, keeping the layout steady when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(
                activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.bannerAd.getAdSocialContext());
        sponsoredLabel.setText(activity.bannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the unit and icon; tap handling is limited to the title and button in the list.
        activity.bannerAd.registerViewForInteraction(
                activity.adContainer, nativeAdIcon, clickableViews);
    }

    /**
     * Impression, click and media callbacks have empty bodies.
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
