/*
 * Calls the reminder broadcast receivers directly, with no broadcast delivered by the system. One
 * test fires each reminder receiver and checks the notification it posts and the screen a tap
 * opens. Another fires the two boot receivers and checks which alarms they arm and how often those
 * alarms repeat. The last schedules the daily and five-day alarms in two time zones and checks
 * that each fires at 13:00 local time.
 */
package com.renlanex.xcodes.core.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.activities.OffersActivity;
import com.renlanex.xcodes.activities.RouletteWheelActivity;
import com.renlanex.xcodes.activities.SlotsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachReminderPostsItsNotificationWhichOpensItsScreen() {
        // Each row holds a receiver, the text its notification must show and the activity its
        // content intent must open.
        Object[][] reminders = {
                {new NotificationReceiver(), R.string.notification_content, OffersActivity.class},
                {new Notification5DaysReceiver(), R.string.notification_5_days_content, OffersActivity.class},
                {new NotificationProgressReceiver(), R.string.notification_progress_content, OffersActivity.class},
                {new NotificationRouletteReceiver(), R.string.notification_roulette_content, RouletteWheelActivity.class},
                {new NotificationSlotsReceiver(), R.string.notification_slots_content, SlotsActivity.class}};
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Object[] reminder : reminders) {
            ((BroadcastReceiver) reminder[0]).onReceive(context, new Intent());

            // Every receiver posts under id 0, so each replaces the previous notification and this
            // lookup sees the one just posted.
            Notification notification = shadowOf(manager).getNotification(0);
            assertEquals(context.getString((Integer) reminder[1]), shadowOf(notification).getContentText());
            // getSavedIntent returns the intent wrapped in the PendingIntent, whose component
            // names the activity to open.
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) reminder[2]).getName(), opens.getComponent().getClassName());
        }
    }

    @Test
    public void afterABootTheRemindersAreArmedAgain() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        new NotificationOnBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new Notification5DaysOnBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Map<String, Long> repeats = new HashMap<>();
        // Keyed by the receiver each alarm's PendingIntent targets, so the map shows which
        // receivers are armed and their repeat interval.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            repeats.put(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName(), alarm.getIntervalMs());
        }
        // The daily reminder repeats every 86,400,000 ms, which is 24 hours. The five-day one has
        // interval 0, a one-shot alarm. No other receiver is armed.
        assertEquals(Map.of(NotificationReceiver.class.getName(), 24 * 60 * 60 * 1000L,
                Notification5DaysReceiver.class.getName(), 0L), repeats);
    }

    @Test
    public void theDailyAndFiveDayRemindersAreSetFor1PmWhateverTheHourNow() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        TimeZone before = TimeZone.getDefault();
        try {
            // Six hours apart, so at least one of the two zones is not at one o'clock now.
            for (String zone : new String[]{"GMT", "GMT+06:00"}) {
                // Calendar.getInstance below reads each trigger time in this default zone, so
                // 13:00 is checked as local time.
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                NotificationReceiver.scheduleDailyAlarm(context);
                Notification5DaysReceiver.scheduleFiveDayAlarm(context);
                // Every alarm scheduled so far is checked, so alarms from both calls must land on
                // hour 13, minute 0.
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                    Calendar at = Calendar.getInstance();
                    at.setTimeInMillis(alarm.getTriggerAtMs());
                    assertEquals(zone, 13, at.get(Calendar.HOUR_OF_DAY));
                    assertEquals(zone, 0, at.get(Calendar.MINUTE));
                }
            }
        } finally {
            // The default zone is JVM-wide, so it is restored even when an assertion fails, and
            // later tests keep their zone.
            TimeZone.setDefault(before);
        }
    }
}
