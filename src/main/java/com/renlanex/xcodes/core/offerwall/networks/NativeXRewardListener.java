/*
 * Adapter registered with the SDK on each NativeXNetwork resume; every redeem callback goes to
 * that network's grantRewards, which sums the rewards and reports the total.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.listeners.RewardListener;

final class NativeXRewardListener implements RewardListener {
    private final NativeXNetwork network;

    private NativeXRewardListener(NativeXNetwork network) {
        this.network = network;
    }

    public static RewardListener create(NativeXNetwork network) {
        return new NativeXRewardListener(network);
    }

    @Override
    public void onRedeem(RedeemRewardData redeemRewardData) {
        network.grantRewards(redeemRewardData);
    }
}
