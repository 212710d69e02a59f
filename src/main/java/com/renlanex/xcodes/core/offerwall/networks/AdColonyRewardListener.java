package com.renlanex.xcodes.core.offerwall.networks;

import com.adcolony.sdk.s;
import com.adcolony.sdk.t;

final class AdColonyRewardListener implements t {
    private final AdColonyNetwork network;

    private AdColonyRewardListener(AdColonyNetwork network) {
        this.network = network;
    }

    public static t create(AdColonyNetwork network) {
        return new AdColonyRewardListener(network);
    }

    @Override
    public void a(s available) {
        network.onReward(available);
    }
}
