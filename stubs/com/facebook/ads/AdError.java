// Stand-in for part of the Facebook Audience Network SDK, which no registry here serves. Ads are
// not rebuilt: with no network here, loading an ad reports an error to its listener, as the SDK
// does offline, so that the app's own fallback runs.
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
