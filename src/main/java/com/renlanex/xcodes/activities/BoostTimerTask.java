/*
 * Adapts an OffersActivity to Runnable: each run calls its updateBoostTimerText, so the update can
 * be posted or scheduled like any Runnable.
 */
package com.renlanex.xcodes.activities;

final class BoostTimerTask implements Runnable {

    private final OffersActivity activity;

    private BoostTimerTask(OffersActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OffersActivity activity) {
        return new BoostTimerTask(activity);
    }

    @Override
    public void run() {
        activity.updateBoostTimerText();
    }
}
