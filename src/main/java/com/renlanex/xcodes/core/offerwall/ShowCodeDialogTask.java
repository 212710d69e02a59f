/*
 * Runnable built by DialogHelper.postCodeDialog; when run on the UI thread, it shows the referral
 * dialog for the stored code, whose button copies that code to the clipboard.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

final class ShowCodeDialogTask implements Runnable {
    private final Activity activity;
    private final String code;

    private ShowCodeDialogTask(Activity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    public static Runnable create(Activity activity, String code) {
        return new ShowCodeDialogTask(activity, code);
    }

    @Override
    public void run() {
        DialogHelper.showReferralDialog(activity, code);
    }
}
