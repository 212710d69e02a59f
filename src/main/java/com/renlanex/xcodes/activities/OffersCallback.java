/*
 * Adapts an OffersActivity to the ProgressManager callback: each onEvent calls its
 * grantSmallReward. The private constructor leaves the static factory as the only way to build
 * one.
 */
package com.renlanex.xcodes.activities;

import com.renlanex.xcodes.core.ads.ProgressManager;

final class OffersCallback implements ProgressManager.ProgressCallback {

    private final OffersActivity activity;

    private OffersCallback(OffersActivity activity) {
        this.activity = activity;
    }

    public static ProgressManager.ProgressCallback create(OffersActivity activity) {
        return new OffersCallback(activity);
    }

    @Override
    public void onEvent() {
        activity.grantSmallReward();
    }
}
