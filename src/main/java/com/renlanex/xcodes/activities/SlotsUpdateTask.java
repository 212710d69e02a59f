package com.renlanex.xcodes.activities;

/**
 * Runnable that calls SlotsActivity.onReelsStopped when run, on the activity it was created with.
 */
final class SlotsUpdateTask implements Runnable {

    private final SlotsActivity activity;

    private SlotsUpdateTask(SlotsActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(SlotsActivity activity) {
        return new SlotsUpdateTask(activity);
    }

    @Override
    public void run() {
        activity.onReelsStopped();
    }
}
