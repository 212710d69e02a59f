// Stand-in for Google Mobile Ads' entry point: hands out rewarded videos.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    /** Amount each rewarded video gives; a test may change it. */
    public static int rewardAmount = 10;

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
