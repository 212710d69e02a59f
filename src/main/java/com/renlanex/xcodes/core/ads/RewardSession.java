/*
 * Drives the rewarded video and banner requests of the Google Mobile Ads SDK, plus a small
 * rotation over two video networks. start must run before any reward can arrive, because it
 * registers this object as the SDK's video listener; refresh then either shows a loaded video or
 * calls start again. pause, resume and release pass the stored context through to the SDK, and
 * onRewarded forwards each reward to the current RewardListener.
 */
package com.renlanex.xcodes.core.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.renlanex.xcodes.core.offerwall.OfferwallManager;

/**
 * The Google Mobile Ads session: banners and the rewarded video, whose reward goes to the listener
 * set last. Ad unit ids are left empty.
 */
public class RewardSession implements RewardedVideoAdListener {
    private static final OfferwallManager.NetworkId[] popularNetworks = {
            OfferwallManager.NetworkId.VUNGLE, OfferwallManager.NetworkId.ADCOLONY};

    private final Context context;
    private final RewardedVideoAd rewardedVideoAd;
    /**
     * Stays null until setRewardListener is called; rewards arriving while it is null are dropped.
     */
    private RewardListener rewardListener;
    /**
     * Grows by one per pickPopularNetwork call and is never reset, so the rotation carries on
     * across screens that share this session.
     */
    private int popularTurn = 0;

    public RewardSession(Context context) {
        this.context = context;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
    }

    public void bindAdView(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void start() {
        // The listener is registered before loadAd, so events from this load already reach this
        // object.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        rewardedVideoAd.loadAd("", new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded video, or loads one for the next call.
     */
    public void refresh() {
        if (rewardedVideoAd.isLoaded()) {
            // A shown video is not reloaded here; the next refresh finds nothing loaded and loads
            // a new one through start.
            rewardedVideoAd.show();
        } else {
            start();
        }
    }

    public void pause() {
        rewardedVideoAd.pause(context);
    }

    public void resume() {
        rewardedVideoAd.resume(context);
    }

    public void release() {
        rewardedVideoAd.destroy(context);
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * The video networks, in turn.
     */
    public OfferwallManager.NetworkId pickPopularNetwork() {
        // The post-increment reads the old turn: the first call gives index 0, VUNGLE, the second
        // index 1, ADCOLONY, the third index 0 again.
        return popularNetworks[popularTurn++ % popularNetworks.length];
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewarded(RewardItem item) {
        // Without this check a reward arriving before any listener is set would throw a
        // NullPointerException.
        if (rewardListener != null) {
            rewardListener.onRewarded(item);
        }
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    public interface RewardListener {
        void onRewarded(RewardItem item);
    }
}
