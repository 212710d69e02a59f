/*
 * Runnable from DialogHelper.postQuitDialog that, on the UI thread, asks whether to leave the
 * given activity; the yes button finishes it.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

final class ShowQuitDialogTask implements Runnable {
    private final Activity activity;

    private ShowQuitDialogTask(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ShowQuitDialogTask(activity);
    }

    @Override
    public void run() {
        DialogHelper.showQuitDialog(activity);
    }
}
