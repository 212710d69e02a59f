/*
 * Runnable behind DialogHelper.postMessageAlert, and so behind both showMessage overloads; on the
 * UI thread it shows a dialog with the stored title and message strings and an ok button wired to
 * the stored listener.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowMessageAlertTask implements Runnable {
    private final Activity activity;
    private final String title;
    private final String message;
    private final DialogInterface.OnClickListener listener;

    private ShowMessageAlertTask(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    public static Runnable create(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        return new ShowMessageAlertTask(activity, title, message, listener);
    }

    @Override
    public void run() {
        // The button label is fixed inside showMessageAlert, so this task carries only the texts
        // and the listener.
        DialogHelper.showMessageAlert(activity, title, message, listener);
    }
}
