/*
 * Dialog click listener that passes the dialog and the pressed button unchanged to
 * OffersActivity.onBoostConfirmed, on the activity it was created with.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

final class OffersDialogListener implements DialogInterface.OnClickListener {

    private final OffersActivity activity;

    private OffersDialogListener(OffersActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(OffersActivity activity) {
        return new OffersDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBoostConfirmed(dialog, which);
    }
}
