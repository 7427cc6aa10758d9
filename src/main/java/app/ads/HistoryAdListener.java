/*
 * Fills HistoryActivity's native banner slot with the text, icon and options view of the ad the
 * activity currently holds. The activity supplies the ad in adBanner and the retry path in
 * adBannerManager, and receives the views this listener inflates in its adLayout and adContainer
 * fields. Each callback looks views up through the activity, so it belongs on the UI thread while
 * that layout is showing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenor.watertrackerdrinktimer.Activities.HistoryActivity;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Native banner for HistoryActivity. It falls back to adBannerManager.loadAd when the ad errors
 * or does not match adBanner.
 */
public class HistoryAdListener implements NativeAdListener {

    /**
     * The only state; callbacks reach every view and ad field through it.
     */
    public final HistoryActivity activity;

    public HistoryAdListener(HistoryActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onError(Ad ad, AdError adError) {
        LinearLayout adContainer = activity.findViewById(R.id.ad_container);
        // Clearing the slot before asking for another ad means the retry starts from an empty
        // container.
        adContainer.removeAllViews();

        activity.adBannerManager.loadAd(adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only a callback for the very object stored in adBanner is drawn. A null field, or an ad
        // left over from an older request, sends control to the banner manager instead, and the
        // method returns without touching the layout.
        if (activity.adBanner == null || activity.adBanner != ad) {
            activity.adBannerManager.loadAd(activity.findViewById(R.id.ad_container));
            return;
        }
        // Unbinds views registered by an earlier call so only the views inflated below end up
        // bound to this ad.
        activity.adBanner.unregisterView();

        // Add the Native Layout to the Native Ad Container
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // The parent is passed only for layout params; without the addView on the next line the
        // inflated unit would never appear.
        activity.adContainer = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);
        activity.adLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.adBanner, activity.adLayout);
        // The slot is emptied so the options view is its single child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.adContainer.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.adBanner.getAdCallToAction());
        // Hiding with INVISIBLE keeps the button's space, so the layout stays the same with or
        // without a call to action.
        nativeAdCallToAction.setVisibility(
                activity.adBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.adBanner.getAdvertiserName());
        nativeAdSocialContext.setText(activity.adBanner.getAdSocialContext());
        sponsoredLabel.setText(activity.adBanner.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Passes the unit, the icon and the two-item list; the social context and sponsored label
        // are displayed but not clickable.
        activity.adBanner.registerViewForInteraction(
                activity.adContainer, nativeAdIcon, clickableViews);
    }

    /**
     * These three callbacks are left empty; the listener reacts only to load results and errors.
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
