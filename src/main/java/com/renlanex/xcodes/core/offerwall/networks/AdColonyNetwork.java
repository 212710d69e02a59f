/*
 * Wraps the AdColony SDK as an AdNetwork. init configures the SDK and registers a reward listener,
 * onResume requests an interstitial when none is held or the held one has expired, and showIfReady
 * plays it. The SDK fills the interstitial asynchronously through the anonymous listener, so
 * showIfReady returns false until a request has been filled. Rewards come back through
 * AdColonyRewardListener into onReward, which forwards successful amounts to the count listener.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;

public class AdColonyNetwork extends AdNetwork.DefaultAdNetwork {
    /**
     * Set only from onRequestFilled, so it stays null until the first fill.
     */
    private AdColonyInterstitial interstitial;

    @Override
    public void init(Activity activity) {
        AdColony.configure(activity, "", "");
        AdColony.setRewardListener(AdColonyRewardListener.create(this));
    }

    @Override
    public boolean showIfReady(Activity activity) {
        if (interstitial == null) {
            return false;
        }
        if (interstitial.show()) {
            return true;
        }
        return false;
    }

    void onReward(AdColonyReward reward) {
        if (reward.success()) {
            // An unsuccessful reward is logged but not counted.
            countListener.onCountChanged(reward.getRewardAmount());
        }
        Log.d("ADCOLONY!!", "REWARD " + reward.getRewardName() + " " + reward.getRewardAmount() + " " + reward.success());
    }

    @Override
    public void onResume(Activity activity) {
        Log.d("ADCOLONY!!", "resume");
        if (interstitial == null || interstitial.isExpired()) {
            AdColony.requestInterstitial("", new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    interstitial = ad;
                    Log.d("ADCOLONY!!", "onRequestFilled");
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    super.onRequestNotFilled(zone);
                    Log.d("ADCOLONY!!", "fail");
                }

                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    super.onExpiring(ad);
                    // Request a fresh interstitial when the current one expires
                    AdColony.requestInterstitial("", this);
                    Log.d("ADCOLONY!!", "expiring");
                }
            });
            Log.d("ADCOLONY!!", "mAdColonyInterstitial");
        }
    }
}
