package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Fixes the option index at creation, so each option gets its own listener and the activity learns
 * which cost was chosen.
 */
final class RouletteOptionListener implements DialogInterface.OnClickListener {

    private final RouletteWheelActivity activity;

    private final int optionIndex;

    private RouletteOptionListener(RouletteWheelActivity activity, int optionIndex) {
        this.activity = activity;
        this.optionIndex = optionIndex;
    }

    public static DialogInterface.OnClickListener create(RouletteWheelActivity activity, int optionIndex) {
        return new RouletteOptionListener(activity, optionIndex);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onSpinCostConfirmed(optionIndex, dialog, which);
    }
}
