// Stand-in for Google Mobile Ads' rewarded video listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoStarted();

    void onRewarded(RewardItem item);

    void onRewardedVideoAdClosed();
}
