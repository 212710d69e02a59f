package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards the dialog and pressed button to
 * RedeemActivity.onConfirmed unchanged.
 */
final class RedeemDialogListener implements DialogInterface.OnClickListener {
    private final RedeemActivity activity;

    private RedeemDialogListener(RedeemActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(RedeemActivity activity) {
        return new RedeemDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onConfirmed(dialog, which);
    }
}
