package a.a.a.a;

import android.content.res.Resources;

/** Turns sizes in dp into pixels. */
public class a_2 {
    /** The pixels for the given dp on this device's screen, rounded. */
    public static int A(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
