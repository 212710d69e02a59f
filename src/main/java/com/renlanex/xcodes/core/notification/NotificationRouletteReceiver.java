/*
 * Posts a sound-enabled notification that opens RouletteWheelActivity, and arms the one-shot alarm
 * that triggers it. scheduleRouletteAlarm sets an RTC alarm for a caller-given delay, targeting
 * this receiver. When it fires, onReceive builds and posts the notification. The alarm does not
 * repeat.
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
import com.renlanex.xcodes.activities.RouletteWheelActivity;

public class NotificationRouletteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RECEIVER", "NOTIFICATION!");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 does not clash with the OffersActivity PendingIntent that also uses 0,
        // because the target components differ.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, RouletteWheelActivity.class), 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.notification_roulette_content))
                        .setSmallIcon(R.drawable.coins)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = builder.build();

        // Id 0 is shared across this package's receivers, so this replaces any of their
        // notifications still showing.
        notificationManager.notify(0, notification);
    }

    /**
     * timeRemaining is in milliseconds past now. A value of 0 or less is already due and fires at
     * once.
     */
    public static void scheduleRouletteAlarm(Context context, long timeRemaining) {

        // A matching PendingIntent on every call makes a new call move the single pending alarm
        // rather than add another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationRouletteReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        am.set(AlarmManager.RTC, System.currentTimeMillis() + timeRemaining, pi);
    }
}
