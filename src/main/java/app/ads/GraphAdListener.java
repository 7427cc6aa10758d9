/*
 * Draws a loaded native banner ad into GraphActivity's layout, and requests a new one from the
 * activity's banner manager when the ad cannot be shown. The listener keeps no state of its own.
 * It reads the activity's adBanner and adBannerManager, and overwrites the activity's adLayout and
 * adContainer with the views from the latest accepted load. All its work touches views, so it
 * belongs on the Android UI thread.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenor.watertrackerdrinktimer.Activities.GraphActivity;
import com.melnenor.watertrackerdrinktimer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Shows the native banner on GraphActivity. When an ad fails or is stale, the listener falls back
 * to adBannerManager.loadAd.
 */
public class GraphAdListener implements NativeAdListener {

    /**
     * Screen whose views and ad fields every callback reads or overwrites; it is the listener's
     * only state.
     */
    public final GraphActivity activity;

    public GraphAdListener(GraphActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onError(Ad ad, AdError adError) {
        LinearLayout adContainer = activity.findViewById(R.id.ad_container);
        // Emptied before the retry so nothing the failed attempt put in the slot stays behind when
        // loadAd receives it.
        adContainer.removeAllViews();

        activity.adBannerManager.loadAd(adContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reference identity, not equals: any ad object other than the one the activity now holds,
        // including any ad at all once adBanner is null, is treated as stale and replaced by a
        // fresh load instead of being drawn.
        if (activity.adBanner == null || activity.adBanner != ad) {
            activity.adBannerManager.loadAd(activity.findViewById(R.id.ad_container));
            return;
        }
        // Clears any earlier view binding on this ad before registerViewForInteraction binds the
        // newly inflated views at the end of the method.
        activity.adBanner.unregisterView();

        // Add the Native Layout to the Native Ad Container
        activity.adLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // With attachToRoot false the parent only supplies layout params, so the explicit addView
        // below is what puts the unit on screen; the cast holds only while the layout's root is a
        // LinearLayout.
        activity.adContainer = (LinearLayout)inflater.inflate(R.layout.native_banner_ad_unit, activity.adLayout, false);
        activity.adLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = activity.adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.adBanner, activity.adLayout);
        // Cleared first so the choices slot ends up holding only this options view, at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow for ads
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
        // The whole unit and the icon are bound to the ad, but taps count only on the title and
        // button; social context and sponsored label stay inert.
        activity.adBanner.registerViewForInteraction(
                activity.adContainer, nativeAdIcon, clickableViews);
    }

    /**
     * Impression, click and media-download events get no handling here.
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
