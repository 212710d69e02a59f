/*
 * Runnable behind DialogHelper.postConfirmDialog: it keeps the title and message as string
 * resource IDs along with the caller's ok listener. On the UI thread it calls showConfirmDialog,
 * which adds a cancel button that only dismisses.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class ShowConfirmDialogTask implements Runnable {
    private final Activity activity;
    /**
     * Resource IDs, not text; AlertDialog.Builder resolves them when the dialog is built.
     */
    private final int titleRes;
    private final int messageRes;
    private final DialogInterface.OnClickListener listener;

    private ShowConfirmDialogTask(Activity activity, int titleRes, int messageRes, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.listener = listener;
    }

    public static Runnable create(Activity activity, int titleRes, int messageRes, DialogInterface.OnClickListener listener) {
        return new ShowConfirmDialogTask(activity, titleRes, messageRes, listener);
    }

    @Override
    public void run() {
        DialogHelper.showConfirmDialog(activity, titleRes, messageRes, listener);
    }
}
