/*
 * Runnable that refreshCoinsView posts to the UI thread; when run, it writes CoinManager's current
 * balance straight into the coins text view with no animation, unlike AnimateCoinsTask.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

final class SetCoinsTextTask implements Runnable {
    private final CoinManager coinManager;
    private final Activity activity;

    private SetCoinsTextTask(CoinManager coinManager, Activity activity) {
        this.coinManager = coinManager;
        this.activity = activity;
    }

    public static Runnable create(CoinManager coinManager, Activity activity) {
        return new SetCoinsTextTask(coinManager, activity);
    }

    @Override
    public void run() {
        coinManager.setCoinsText(activity);
    }
}
