package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Fixes the prize at creation, so each prize dialog gets its own listener and the activity learns
 * which prize to pay.
 */
final class RouletteOptionListener implements DialogInterface.OnClickListener {

    private final RouletteWheelActivity activity;

    private final int prize;

    private RouletteOptionListener(RouletteWheelActivity activity, int prize) {
        this.activity = activity;
        this.prize = prize;
    }

    public static DialogInterface.OnClickListener create(RouletteWheelActivity activity, int prize) {
        return new RouletteOptionListener(activity, prize);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.claimPrize(prize, dialog, which);
    }
}
