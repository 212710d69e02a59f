/*
 * Adapter that forwards count changes from the ad network to the owning activity's grantReward,
 * which credits coins only when the count is positive.
 */
package com.renlanex.xcodes.activities;

import com.renlanex.xcodes.core.listener.CountListener;

final class AdRewardListener implements CountListener {
    private final AdBaseActivity activity;

    private AdRewardListener(AdBaseActivity activity) {
        this.activity = activity;
    }

    public static CountListener create(AdBaseActivity activity) {
        return new AdRewardListener(activity);
    }

    @Override
    public void onCountChanged(int count) {
        activity.grantReward(count);
    }
}
