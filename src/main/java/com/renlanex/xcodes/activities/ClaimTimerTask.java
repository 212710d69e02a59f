/*
 * Adapts an OffersActivity to Runnable: each run calls its updateClaimTimerText, so the update can
 * be posted or scheduled like any Runnable.
 */
package com.renlanex.xcodes.activities;

final class ClaimTimerTask implements Runnable {

    private final OffersActivity activity;

    private ClaimTimerTask(OffersActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OffersActivity activity) {
        return new ClaimTimerTask(activity);
    }

    @Override
    public void run() {
        activity.updateClaimTimerText();
    }
}
