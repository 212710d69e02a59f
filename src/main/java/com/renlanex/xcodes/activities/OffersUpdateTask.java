package com.renlanex.xcodes.activities;

/**
 * Runnable that refreshes the boost timer text on the OffersActivity it was created with.
 */
final class OffersUpdateTask implements Runnable {

    private final OffersActivity activity;

    private OffersUpdateTask(OffersActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OffersActivity activity) {
        return new OffersUpdateTask(activity);
    }

    @Override
    public void run() {
        activity.updateBoostTimerText();
    }
}
