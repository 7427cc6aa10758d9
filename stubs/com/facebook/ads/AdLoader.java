// Stand-in for part of the Facebook Audience Network SDK, which no registry here serves. Ads are
// not rebuilt: with no network here, loading an ad reports an error to its listener, as the SDK
// does offline, so that the app's own fallback runs.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Loads an ad: there is no network here, so the listener is told of a network error. */
final class AdLoader {
    static void load(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, AdError.NETWORK_ERROR);
                }
            }
        });
    }
}
