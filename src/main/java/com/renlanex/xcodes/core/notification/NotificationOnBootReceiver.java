/*
 * Arms the daily reminder alarm through NotificationReceiver on any broadcast delivered here,
 * whatever the intent holds.
 */
package com.renlanex.xcodes.core.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationOnBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationReceiver.scheduleDailyAlarm(context);
    }
}
