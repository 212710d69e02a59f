// Stand-in for AdColony's interstitial: shown once, then expired.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private boolean expired;

    AdColonyInterstitial() {
    }

    /** Shows the ad and rewards the registered listener; false when already expired. */
    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward(AdColony.rewardAmount, "coins", true));
        }
        return true;
    }

    public boolean isExpired() {
        return expired;
    }
}
