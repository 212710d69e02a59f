/*
 * Click listener that holds an activity and a code string; a click hands both to
 * DialogHelper.copyToClipboard, which puts the code on the clipboard and shows a toast.
 * showReferralDialog attaches it to its copy button.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class CopyCodeListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final String code;

    private CopyCodeListener(Activity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    public static DialogInterface.OnClickListener create(Activity activity, String code) {
        return new CopyCodeListener(activity, code);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.copyToClipboard(activity, code, dialog, which);
    }
}
