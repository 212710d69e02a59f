/*
 * Integrates the NativeX SDK around the Store_Open placement. Every onResume opens a session with
 * the app's user id, installs the reward listener and fetches an ad for that placement, and
 * showIfReady then shows it only if the SDK reports it ready. Session results arrive through the
 * shared NativeXSessionListener in the static onSessionCreated, which only logs them. Redeemed
 * rewards arrive through NativeXRewardListener in grantRewards, which totals them for the count
 * listener. init keeps the default no-op, so all setup happens on resume.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import com.renlanex.xcodes.core.AppIdentity;

public class NativeXNetwork extends AdNetwork.DefaultAdNetwork {
    /**
     * One shared, stateless session listener, which is why onSessionCreated is static and touches
     * no instance fields.
     */
    private SessionListener sessionListener = NativeXSessionListener.getInstance();
    private RewardListener rewardListener = NativeXRewardListener.create(this);
    /**
     * Only logs: the placement is printed for every event, and ALREADY_FETCHED is the only event
     * with its own case.
     */
    private OnAdEventV2 onAdEventListener = new OnAdEventV2() {
        @Override
        public void onEvent(AdEvent event, AdInfo adInfo, String errorMessage) {
            System.out.println("Placement: " + adInfo.getPlacement());
            switch (event) {
                case ALREADY_FETCHED:
                    Log.d("", "onEvent: ALREADY_FETCHED");
                    break;
            }
        }
    };

    static void onSessionCreated(boolean success, boolean devMode, String errorMessage) {
        if (success) {
            Log.d("", ": Wahoo! Now I'm ready to show an ad.");
        } else {
            Log.d("", "Oh no! Something isn't set up correctly - re-read the documentation or ask customer support for some help - https://selfservice.nativex.com/Help");
        }
    }

    @Override
    public boolean showIfReady(Activity activity) {
        boolean isShowed = false;
        if (MonetizationManager.isAdReady(NativeXAdPlacement.Store_Open)) {
            // No show listener is passed, so the outcome of the shown ad is not tracked here.
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, null);
            isShowed = true;
        }
        return isShowed;
    }

    @Override
    public void onResume(Activity activity) {
        MonetizationManager.createSession(activity.getApplicationContext(), "", AppIdentity.getUserId(activity), sessionListener);
        MonetizationManager.setRewardListener(rewardListener);
        MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, onAdEventListener);
    }

    void grantRewards(RedeemRewardData data) {
        Reward[] rewards = data.getRewards();
        // The total is reported once per redeem, even when the rewards array is empty: no rewards
        // still produce onCountChanged(0).
        int total = 0;
        for (Reward r : rewards) {
            Log.d("Sample", "Reward: rewardName:" + r.getRewardName() + " rewardId:" + r.getRewardId() + " amount:" + Double.toString(r.getAmount()));
            total += r.getAmount();
        }
        countListener.onCountChanged(total);
    }

}
