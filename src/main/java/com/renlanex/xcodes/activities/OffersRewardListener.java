/*
 * Forwards each reward item from RewardSession to OffersActivity.grantReward on the activity it
 * was created with. The factory returns it typed as the RewardSession.RewardListener interface.
 */
package com.renlanex.xcodes.activities;

import com.renlanex.xcodes.core.ads.RewardSession;
import com.google.android.gms.ads.reward.RewardItem;

final class OffersRewardListener implements RewardSession.RewardListener {
    private final OffersActivity activity;

    private OffersRewardListener(OffersActivity activity) {
        this.activity = activity;
    }

    public static RewardSession.RewardListener create(OffersActivity activity) {
        return new OffersRewardListener(activity);
    }

    @Override
    public void onRewarded(RewardItem item) {
        activity.grantReward(item);
    }
}
