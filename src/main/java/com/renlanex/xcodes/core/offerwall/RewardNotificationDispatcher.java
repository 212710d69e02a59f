/*
 * Picks which alarm to schedule for a countdown screen from the concrete type of its activity, and
 * passes the remaining time along.
 */
package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.activities.CountdownActivity;
import com.renlanex.xcodes.activities.RouletteWheelActivity;
import com.renlanex.xcodes.activities.SlotsActivity;
import com.renlanex.xcodes.core.notification.NotificationRouletteReceiver;
import com.renlanex.xcodes.core.notification.NotificationSlotsReceiver;

public class RewardNotificationDispatcher {
    public void scheduleNotification(CountdownActivity act, long timeRemaining) {
        // These are separate ifs, not else-if; an activity of neither type schedules nothing.
        if (act instanceof RouletteWheelActivity) {
            NotificationRouletteReceiver.scheduleRouletteAlarm(act, timeRemaining);
        }
        if (act instanceof SlotsActivity) {
            NotificationSlotsReceiver.scheduleSlotsAlarm(act, timeRemaining);
        }

    }
}
