/*
 * Runnable that CoinManager.earnCoins posts after updating the store; on the UI thread it animates
 * the coins view to the balance read at that time and shows a toast naming the stored amount.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

final class ShowCoinsAddedTask implements Runnable {
    private final CoinManager coinManager;
    private final Activity activity;
    private final int amount;

    private ShowCoinsAddedTask(CoinManager coinManager, Activity activity, int amount) {
        this.coinManager = coinManager;
        this.activity = activity;
        this.amount = amount;
    }

    public static Runnable create(CoinManager coinManager, Activity activity, int amount) {
        return new ShowCoinsAddedTask(coinManager, activity, amount);
    }

    @Override
    public void run() {
        coinManager.showCoinsAdded(activity, amount);
    }
}
