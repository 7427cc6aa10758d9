// Stand-in for part of the Facebook Audience Network SDK, which no registry here serves. Ads are
// not rebuilt: with no network here, loading an ad reports an error to its listener, as the SDK
// does offline, so that the app's own fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view a native ad's icon is shown in. */
public class AdIconView extends View {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
