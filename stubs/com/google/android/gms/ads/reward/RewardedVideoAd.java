// Stand-in for Google Mobile Ads' rewarded video: loaded at once, shown once, rewards MobileAds.rewardAmount.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener videoListener) {
        listener = videoListener;
    }

    /**
     * Marks the ad loaded at once and notifies no listener, while the real SDK loads
     * asynchronously and reports onRewardedVideoAdLoaded.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem("coins", MobileAds.rewardAmount));
            listener.onRewardedVideoAdClosed();
        }
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
