package com.renlanex.xcodes.activities;

/**
 * Runnable that refreshes the claim timer text on the OffersActivity it was created with.
 */
final class OffersRefreshTask implements Runnable {

    private final OffersActivity activity;

    private OffersRefreshTask(OffersActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OffersActivity activity) {
        return new OffersRefreshTask(activity);
    }

    @Override
    public void run() {
        activity.updateClaimTimerText();
    }
}
