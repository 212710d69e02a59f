/*
 * Carries the arguments of DialogHelper.postAlertDialog in a Runnable, so that showAlert, which
 * builds an AlertDialog, runs on the activity's UI thread; every field is fixed at creation.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Runnable behind postAlertDialog. buttonTextRes is the string resource of its only button, and the
 * title comes from the title string.
 */
final class ShowAlertTask implements Runnable {
    private final Activity activity;
    private final String title;
    private final String message;
    private final int buttonTextRes;
    private final DialogInterface.OnClickListener listener;

    private ShowAlertTask(Activity activity, String title, String message, int buttonTextRes, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonTextRes = buttonTextRes;
        this.listener = listener;
    }

    /**
     * Factory used by DialogHelper.postAlertDialog; the constructor stays private, so tasks are
     * only built through here.
     */
    public static Runnable create(Activity activity, String title, String message, int buttonTextRes, DialogInterface.OnClickListener listener) {
        return new ShowAlertTask(activity, title, message, buttonTextRes, listener);
    }

    @Override
    public void run() {
        // The listener is handed to setPositiveButton unchanged.
        DialogHelper.showAlert(activity, title, message, buttonTextRes, listener);
    }
}
