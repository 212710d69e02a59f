// Stand-in for the MyOffers SDK: showing the offer wall rewards the registered listener.
package com.my.offers.sdk;

import android.app.Activity;

import java.util.Collections;

public final class MyOffersManager {
    /** Amount one visit to the wall rewards; a test may change it. */
    public static int rewardAmount = 25;

    private static IRewardsListener listener;

    private MyOffersManager() {
    }

    public static void setDebug(boolean debug) {
    }

    public static void init(Activity activity, String appId, String userId) {
    }

    public static void setRewardListener(IRewardsListener rewardsListener) {
        listener = rewardsListener;
    }

    public static void showOfferWall() {
        if (listener != null) {
            Models.BMReward reward = new Models.BMReward();
            reward.amount = rewardAmount;
            reward.currency = "coins";
            reward.text = "offer wall";
            listener.onRewarded(Collections.singletonList(reward));
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause() {
    }
}
