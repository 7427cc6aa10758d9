package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day as the screens show and compare it, and the app's settings, kept in its default
 * SharedPreferences.
 */
public class DateUtil {

    /** The day of the given time, for example 12-12-2026. */
    public static String formatDate(long time) {
        // A new format on each call, since a SimpleDateFormat must not be shared between threads.
        // It uses the default time zone, so a time near midnight can give a different day on
        // another device.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(time));
    }

    /** Loads the settings for the screen ahead of its first read. */
    public static void initActivity(Activity activity) {
        // The result is dropped: the call only gets the settings file loading early.
        preferences(activity);
    }

    public static ViewModelProvider viewModelProvider(ComponentActivity activity) {
        return new ViewModelProvider(activity);
    }

    /**
     * One file for all these settings; a key read with a getter of another type throws.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The text stored under the key, or null. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background, but a read right after it already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return preferences(context).getFloat(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        preferences(context).edit().putFloat(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
