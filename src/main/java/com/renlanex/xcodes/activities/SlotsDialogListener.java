package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards the dialog and pressed button to
 * SlotsActivity.onGetMoreClicked unchanged.
 */
final class SlotsDialogListener implements DialogInterface.OnClickListener {
    private final SlotsActivity activity;

    private SlotsDialogListener(SlotsActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SlotsActivity activity) {
        return new SlotsDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onGetMoreClicked(dialog, which);
    }
}
