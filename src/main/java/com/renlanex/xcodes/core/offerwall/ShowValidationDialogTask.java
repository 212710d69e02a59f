/*
 * Runnable behind DialogHelper.postValidationDialog. It keeps a BaseActivity, whose key listener
 * the code field needs, and on the UI thread shows the code entry dialog, whose validate button
 * passes the entered text to callback.
 */
package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.activities.BaseActivity;

final class ShowValidationDialogTask implements Runnable {
    private final BaseActivity activity;
    private final DialogHelper.ValidationCallback callback;

    private ShowValidationDialogTask(BaseActivity activity, DialogHelper.ValidationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static Runnable create(BaseActivity activity, DialogHelper.ValidationCallback callback) {
        return new ShowValidationDialogTask(activity, callback);
    }

    @Override
    public void run() {
        DialogHelper.showValidationDialog(activity, callback);
    }
}
