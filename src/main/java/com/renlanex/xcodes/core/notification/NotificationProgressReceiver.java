/*
 * Posts a sound-enabled notification that opens OffersActivity, and arms the one-shot alarm that
 * triggers it. scheduleProgressAlarm sets an RTC alarm for a caller-given delay, targeting this
 * receiver. When it fires, onReceive builds and posts the notification. The alarm does not repeat.
 */
package com.renlanex.xcodes.core.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.activities.OffersActivity;

public class NotificationProgressReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RECEIVER", "NOTIFICATION!");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Extras are not compared, so a request code of its own keeps this content intent apart
        // from the other OffersActivity notifications and their extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 2, new Intent(context, OffersActivity.class), 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.notification_progress_content))
                        .setSmallIcon(R.drawable.coins)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = builder.build();

        // Notification id 0 is shared with the other receivers in this package, so this post
        // replaces whichever of their notifications is showing.
        notificationManager.notify(0, notification);
    }

    /**
     * timeRemaining is in milliseconds, since it is added to currentTimeMillis. For example,
     * 3600000 fires one hour from now. A zero or negative value gives a time already past, which
     * AlarmManager delivers at once.
     */
    public static void scheduleProgressAlarm(Context context, long timeRemaining) {

        Log.d("NOTIF", "start: ");
        // Each call produces a matching PendingIntent for this receiver, so a new call replaces
        // the earlier pending alarm with the new time.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationProgressReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        am.set(AlarmManager.RTC, System.currentTimeMillis() + timeRemaining, pi);
    }
}
