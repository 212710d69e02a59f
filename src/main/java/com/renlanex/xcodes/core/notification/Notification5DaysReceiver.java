/*
 * Posts a sound-enabled reminder notification that opens OffersActivity with the extra
 * notification_5_days set to true, and arms the alarm that triggers it. scheduleFiveDayAlarm sets
 * a one-shot RTC alarm whose PendingIntent targets this receiver. When the alarm fires, onReceive
 * builds and posts the notification. Nothing here rearms the alarm after it fires; only another
 * call to scheduleFiveDayAlarm sets it again.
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

public class Notification5DaysReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("RECEIVER", "NOTIFICATION!");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, OffersActivity.class);
        notificationIntent.putExtra("notification_5_days", true);
        // PendingIntent matching ignores extras, so this reminder's own request code keeps its
        // content intent, and the extra on it, apart from the other OffersActivity notifications.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, notificationIntent, 0);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.notification_5_days_content))
                        .setSmallIcon(R.drawable.coins)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND);

        Notification notification = builder.build();

        // Uses notification id 0, as do the other receivers in this package, so this post replaces
        // any of their notifications still showing.
        notificationManager.notify(0, notification);
    }

    /**
     * Base time is 13:00:00 today, whatever the current hour. Called Monday 09:30, it fires
     * Saturday 13:00. Called Monday 20:00, it also fires Saturday 13:00, only 4 days 17 hours
     * later.
     */
    public static void scheduleFiveDayAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, Calendar.PM);

        // The same receiver intent yields a matching PendingIntent on each call, so a new call
        // replaces the pending alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                new Intent(context, Notification5DaysReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        // RTC does not wake the device, so a due alarm is delivered at the next wake-up.
        am.set(AlarmManager.RTC, calendar.getTimeInMillis() + 5 * AlarmManager.INTERVAL_DAY, pi);
    }
}
