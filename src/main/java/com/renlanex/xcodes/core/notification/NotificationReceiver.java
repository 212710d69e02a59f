/*
 * Posts the recurring daily reminder notification, which opens OffersActivity with the extra
 * notification set to true. scheduleDailyAlarm arms a repeating RTC alarm aimed at this receiver,
 * and each delivery runs onReceive to build and post the notification. The repeat keeps running
 * until it is cancelled through a matching PendingIntent.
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

import java.util.Calendar;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RECEIVER", "NOTIFICATION!");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, OffersActivity.class);
        notificationIntent.putExtra("notification", true);
        // Request code 0 with OffersActivity gives a PendingIntent distinct from the codes 1 and 2
        // used by the other OffersActivity notifications. With flags 0, an existing match is
        // reused as it is, which is harmless here because the extra never changes.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.notification_content))
                    .setSmallIcon(R.drawable.coins)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = builder.build();

        // Shares notification id 0 with the sibling receivers, so it replaces any of their
        // notifications still showing.
        notificationManager.notify(0, notification);
    }

    /**
     * The first trigger is 13:00:00 tomorrow, then every 24 hours after. Called at 09:00 or at
     * 22:00 today, it first fires tomorrow at 13:00.
     */
    public static void scheduleDailyAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);

        // Rebuilding the same PendingIntent on each call means setRepeating replaces the existing
        // schedule rather than stacking a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationReceiver.class), 0);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        // On newer Android versions repeating alarms are inexact, so delivery may drift.
        am.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pi);
    }
}
