/*
 * Arms the five-day reminder alarm through Notification5DaysReceiver on any broadcast delivered
 * here, whatever the intent holds.
 */
package com.renlanex.xcodes.core.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Notification5DaysOnBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification5DaysReceiver.scheduleFiveDayAlarm(context);
    }
}
