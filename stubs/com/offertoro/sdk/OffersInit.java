// Stand-in for the OfferToro SDK: showing the offer wall credits the registered listener.
package com.offertoro.sdk;

import android.app.Activity;

import com.offertoro.sdk.interfaces.OfferWallListener;

public class OffersInit {
    /** Credits one visit to the wall earns; a test may change it. */
    public static int rewardAmount = 18;

    private static final OffersInit instance = new OffersInit();

    private OfferWallListener listener;
    private double totalCredits;

    public static OffersInit getInstance() {
        return instance;
    }

    public void create(Activity activity) {
    }

    public void setOfferWallListener(OfferWallListener offerWallListener) {
        listener = offerWallListener;
    }

    public void showOfferWall(Activity activity) {
        totalCredits += rewardAmount;
        if (listener != null) {
            listener.onOWRewarded(rewardAmount, totalCredits);
        }
    }
}
