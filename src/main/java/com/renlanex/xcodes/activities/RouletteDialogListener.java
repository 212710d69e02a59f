/*
 * Keeps a reference to its activity for as long as the dialog holds the listener. It is built only
 * through the static factory, because the constructor is private.
 */
package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards the dialog and pressed button to
 * RouletteWheelActivity.onGetMoreClicked unchanged.
 */
final class RouletteDialogListener implements DialogInterface.OnClickListener {
    private final RouletteWheelActivity activity;

    private RouletteDialogListener(RouletteWheelActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(RouletteWheelActivity activity) {
        return new RouletteDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onGetMoreClicked(dialog, which);
    }
}
