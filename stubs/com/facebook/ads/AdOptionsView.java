// Stand-in for part of the Facebook Audience Network SDK, which no registry here serves. Ads are
// not rebuilt: with no network here, loading an ad reports an error to its listener, as the SDK
// does offline, so that the app's own fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad choices view of a native ad. */
public class AdOptionsView extends View {
    public final NativeBannerAd ad;

    /**
     * Draws nothing, unlike the SDK's view, which shows the ad choices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        this.ad = ad;
    }
}
