package com.renlanex.xcodes.core.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen ad, loaded at once and again after each close. The callback runs when it closes.
 */
public class ClaimManager {
    private final InterstitialAd interstitialAd;
    private final ClaimCallback callback;

    public ClaimManager(Activity activity, ClaimCallback callback) {
        this.callback = callback;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.onEvent();
                load();
            }
        });
        load();
    }

    private void load() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void claim() {
        showIfReady();
    }

    /**
     * Shows the ad when one is loaded, and says whether it did.
     */
    public boolean showIfReady() {
        if (!interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.show();
        return true;
    }

    public interface ClaimCallback {
        void onEvent();
    }
}
