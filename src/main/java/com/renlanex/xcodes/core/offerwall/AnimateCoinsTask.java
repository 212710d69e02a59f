/*
 * Runnable that defers CoinManager.animateCoinsText for one activity, so spendCoins can hand it to
 * runOnUiThread and the view work happens on the UI thread.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

final class AnimateCoinsTask implements Runnable {
    private final CoinManager coinManager;
    private final Activity activity;

    private AnimateCoinsTask(CoinManager coinManager, Activity activity) {
        this.coinManager = coinManager;
        this.activity = activity;
    }

    public static Runnable create(CoinManager coinManager, Activity activity) {
        return new AnimateCoinsTask(coinManager, activity);
    }

    @Override
    public void run() {
        coinManager.animateCoinsText(activity);
    }
}
