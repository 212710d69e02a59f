/*
 * Forwards each rewards list from the MyOffers SDK to the owning ByMobisNetwork, which totals the
 * amounts and reports them to its count listener.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import com.my.offers.sdk.IRewardsListener;

import java.util.List;

final class ByMobisRewardListener implements IRewardsListener {
    private final ByMobisNetwork network;

    private ByMobisRewardListener(ByMobisNetwork network) {
        this.network = network;
    }

    public static IRewardsListener create(ByMobisNetwork network) {
        return new ByMobisRewardListener(network);
    }

    @Override
    public void onRewarded(List rewards) {
        network.grantRewards(rewards);
    }
}
