/*
 * Click listener that closes the given activity: each click is forwarded with its arguments to
 * DialogHelper.finishActivity. showQuitDialog creates one per dialog and puts it on the yes
 * button.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    private FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(Activity activity) {
        return new FinishActivityListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHelper.finishActivity(activity, dialog, which);
    }
}
