package com.renlanex.xcodes.activities;

import android.content.DialogInterface;

/**
 * Fixes the prize at creation, so each prize dialog gets its own listener and claimPrize learns
 * which prize to pay.
 */
final class SlotsOptionListener implements DialogInterface.OnClickListener {
    private final SlotsActivity activity;
    private final int prize;

    private SlotsOptionListener(SlotsActivity activity, int prize) {
        this.activity = activity;
        this.prize = prize;
    }

    public static DialogInterface.OnClickListener create(SlotsActivity activity, int prize) {
        return new SlotsOptionListener(activity, prize);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.claimPrize(prize, dialog, which);
    }
}
