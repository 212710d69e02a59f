/*
 * Wraps the Vungle SDK's shared VunglePub instance. init starts the SDK and installs an event
 * listener, showIfReady plays an ad only when the SDK reports one playable, and resume and pause
 * are forwarded to the SDK. Reward amounts are not read from the SDK; a fixed amount is reported
 * when a view ends successfully.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VungleNetwork extends AdNetwork.DefaultAdNetwork {
    private final VunglePub vunglePub = VunglePub.getInstance();

    @Override
    public void init(Activity activity) {
        vunglePub.init(activity, "");
        vunglePub.setEventListeners(new EventListener() {

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                Log.d("VUNGLE", "VIDEO " + isCompletedView + " " + watchedMillis + " " + videoDurationMillis);
            }

            @Override
            public void onAdStart() {
                Log.d("VUNGLE", "START");
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                Log.d("VUNGLE", "END " + wasSuccessfulView + " " + wasCallToActionClicked);
                // Only a successful view counts: each one reports exactly 20, whatever the watched
                // time, and a skipped or failed view reports nothing.
                if(wasSuccessfulView) {

                    Log.d("VUNGLE", "REWARD 20");
                    countListener.onCountChanged(20);
                }
            }

            @Override
            public void onAdUnavailable(String reason) {

            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {

            }
        });

    }

    @Override
    public boolean showIfReady(Activity activity) {
        if (vunglePub.isAdPlayable()) {
            vunglePub.playAd();
            return true;
        }
        return false;
    }

    @Override
    public void onResume(Activity activity) {
        vunglePub.onResume();
    }

    @Override
    public void onPause() {
        vunglePub.onPause();
    }
}
