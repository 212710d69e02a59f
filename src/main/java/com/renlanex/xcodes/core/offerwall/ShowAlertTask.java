package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Runnable behind postAlertDialog. titleRes is passed on as the button text resource; the title
 * comes from the title string.
 */
final class ShowAlertTask implements Runnable {
    private final Activity activity;
    private final String title;
    private final String message;
    private final int titleRes;
    private final DialogInterface.OnClickListener listener;

    private ShowAlertTask(Activity activity, String title, String message, int titleRes, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.titleRes = titleRes;
        this.listener = listener;
    }

    public static Runnable create(Activity activity, String title, String message, int titleRes, DialogInterface.OnClickListener listener) {
        return new ShowAlertTask(activity, title, message, titleRes, listener);
    }

    @Override
    public void run() {
        DialogHelper.showAlert(activity, title, message, titleRes, listener);
    }
}
