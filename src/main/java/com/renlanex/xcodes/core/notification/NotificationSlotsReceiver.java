/*
 * Posts a sound-enabled notification that opens SlotsActivity, and arms the one-shot alarm that
 * triggers it. scheduleSlotsAlarm sets an RTC alarm for a caller-given delay, targeting this
 * receiver. When it fires, onReceive builds and posts the notification. Nothing here makes the
 * alarm repeat.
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
import com.renlanex.xcodes.activities.SlotsActivity;

public class NotificationSlotsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RECEIVER", "NOTIFICATION!");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 is shared with other activity PendingIntents, but the SlotsActivity
        // component keeps this one distinct.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, SlotsActivity.class), 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.notification_slots_content))
                        .setSmallIcon(R.drawable.coins)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = builder.build();

        // Notification id 0 is common to all receivers in this package, so this replaces any of
        // their notifications still showing.
        notificationManager.notify(0, notification);
    }

    /**
     * timeRemaining is in milliseconds, for example 1800000 for thirty minutes. Values of zero or
     * below fire at once.
     */
    public static void scheduleSlotsAlarm(Context context, long timeRemaining) {

        // Because the PendingIntent matches across calls, scheduling again replaces the pending
        // alarm time.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationSlotsReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        am.set(AlarmManager.RTC, System.currentTimeMillis() + timeRemaining, pi);
    }
}
