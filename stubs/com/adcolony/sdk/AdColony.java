// Stand-in for the AdColony SDK entry point: configure, reward listener, interstitial request.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    /** Amount each shown interstitial rewards; a test may change it. */
    public static int rewardAmount = 15;

    static AdColonyRewardListener rewardListener;

    public static void configure(Activity activity, String appId, String... zoneIds) {
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    /** Requests an interstitial for the zone; it is filled at once. */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial());
    }
}
