package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Fixes the option index at creation, so each prize option gets its own listener and claimPrize
 * learns which one was chosen.
 */
final class SlotsOptionListener implements DialogInterface.OnClickListener {
    private final SlotsActivity activity;
    private final int optionIndex;

    private SlotsOptionListener(SlotsActivity activity, int optionIndex) {
        this.activity = activity;
        this.optionIndex = optionIndex;
    }

    public static DialogInterface.OnClickListener create(SlotsActivity activity, int optionIndex) {
        return new SlotsOptionListener(activity, optionIndex);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.claimPrize(optionIndex, dialog, which);
    }
}
