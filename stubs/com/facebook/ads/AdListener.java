// Stand-in for part of the Facebook Audience Network SDK, which no registry here serves. Ads are
// not rebuilt: with no network here, loading an ad reports an error to its listener, as the SDK
// does offline, so that the app's own fallback runs.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
