/*
 * Adapter that forwards every SDK reward callback to the owning AdColonyNetwork's package-private
 * onReward, where success is checked and the amount reported.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import com.adcolony.sdk.AdColonyReward;

final class AdColonyRewardListener implements com.adcolony.sdk.AdColonyRewardListener {
    private final AdColonyNetwork network;

    private AdColonyRewardListener(AdColonyNetwork network) {
        this.network = network;
    }

    public static com.adcolony.sdk.AdColonyRewardListener create(AdColonyNetwork network) {
        return new AdColonyRewardListener(network);
    }

    @Override
    public void onReward(AdColonyReward reward) {
        network.onReward(reward);
    }
}
