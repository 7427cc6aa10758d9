package app.util;

import android.content.res.Resources;

/** Turns sizes in dp into pixels. */
public class DensityUtil {
    /** The pixels for the given dp on this device's screen, rounded. */
    public static int dpToPx(float dp) {
        // Uses the whole screen's density, not a context's: 12 dp at a density of 2.75 gives 33
        // px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
