// Stand-in for NativeX's reward listener.
package com.nativex.monetization.listeners;

import com.nativex.monetization.communication.RedeemRewardData;

public interface RewardListener {
    void onRedeem(RedeemRewardData data);
}
