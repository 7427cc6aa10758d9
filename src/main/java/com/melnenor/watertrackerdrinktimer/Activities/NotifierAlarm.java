/*
 * Turns an alarm broadcast into a notification. It makes sure the reminder channel exists, then
 * posts the intent's message under the app name as title, and a tap opens HomeActivity.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melnenor.watertrackerdrinktimer.R;

/** Posts the drink reminder with the intent's "Message" when the alarm fires. */
public class NotifierAlarm extends BroadcastReceiver {
    public static final String CHANNEL_ID = "drink_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8 (O); creating one again with an existing id does
            // not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Drink reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With request code 0, every reminder uses the same PendingIntent to HomeActivity.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_water)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("Message"))
                .setContentIntent(open)
                .setAutoCancel(true);
        // A repeated id replaces the earlier notification, so without an "id" extra every reminder
        // uses 1 and replaces the last one.
        manager.notify(intent.getIntExtra("id", 1), builder.build());
    }
}
