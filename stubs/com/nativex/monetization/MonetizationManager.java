// Stand-in for the NativeX SDK: session, fetch and show of a rewarded placement.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;

import com.nativex.monetization.business.reward.Reward;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.EnumSet;
import java.util.Set;

public final class MonetizationManager {
    /** Amount each shown ad redeems; a test may change it. */
    public static int rewardAmount = 12;

    private static final Set<NativeXAdPlacement> ready = EnumSet.noneOf(NativeXAdPlacement.class);
    private static RewardListener rewardListener;

    private MonetizationManager() {
    }

    /**
     * Reports a successful session at once without contacting any server, while the real SDK
     * creates the session asynchronously.
     */
    public static void createSession(Context context, String appId, String userId, SessionListener listener) {
        listener.createSessionCompleted(true, false, null);
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        // Makes the placement ready at once and reports FETCHED synchronously, unlike the real
        // SDK's network fetch.
        AdEvent event = ready.add(placement) ? AdEvent.FETCHED : AdEvent.ALREADY_FETCHED;
        if (listener != null) {
            listener.onEvent(event, new AdInfo(placement.name()), null);
        }
    }

    public static boolean isAdReady(NativeXAdPlacement placement) {
        return ready.contains(placement);
    }

    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
        if (!ready.remove(placement)) {
            return;
        }
        AdInfo info = new AdInfo(placement.name());
        if (listener != null) {
            listener.onEvent(AdEvent.DISPLAYED, info, null);
        }
        if (rewardListener != null) {
            Reward reward = new Reward(placement.name(), "coins", rewardAmount);
            rewardListener.onRedeem(new RedeemRewardData(new Reward[]{reward}));
        }
        if (listener != null) {
            listener.onEvent(AdEvent.DISMISSED, info, null);
        }
    }
}
