/*
 * Runnable behind DialogHelper.postEarnedDialog; on the UI thread it shows the non-cancelable
 * reward dialog with the coin count as digits, the title resource and the caller's listener on its
 * single button.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowEarnedDialogTask implements Runnable {
    private final Activity activity;
    /**
     * Only displayed; this task does not change the stored balance.
     */
    private final int coins;
    private final int titleRes;
    private final DialogInterface.OnClickListener listener;

    private ShowEarnedDialogTask(Activity activity, int coins, int titleRes, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.coins = coins;
        this.titleRes = titleRes;
        this.listener = listener;
    }

    public static Runnable create(Activity activity, int coins, int titleRes, DialogInterface.OnClickListener listener) {
        return new ShowEarnedDialogTask(activity, coins, titleRes, listener);
    }

    @Override
    public void run() {
        DialogHelper.showEarnedDialog(activity, coins, titleRes, listener);
    }
}
