// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.b.j;

import android.util.Log;

/** Logging and argument checks. */
public class j {
    private static final String TAG = "Ads";

    public static void S2(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void W2(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void o3(String message) {
        Log.i(TAG, message);
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T l1(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
