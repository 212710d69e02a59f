/*
 * Hands out the five listed offer-wall networks in a fixed cycle, one per call to
 * nextBonusNetwork, and fires the callback each time a full round has been handed out. The turn
 * counter belongs to the instance, so each new ProgressManager starts again at MYOFFERS.
 */
package com.renlanex.xcodes.core.ads;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.OfferwallManager;

/**
 * Hands out the offer walls in turn; each full round calls the callback.
 */
public class ProgressManager {
    private static final OfferwallManager.NetworkId[] bonusNetworks = {
            OfferwallManager.NetworkId.MYOFFERS,
            OfferwallManager.NetworkId.NATIVEX,
            OfferwallManager.NetworkId.ADCOLONY,
            OfferwallManager.NetworkId.OFFERTORO,
            OfferwallManager.NetworkId.ADXMI_OFFERWALL};

    private final ProgressCallback callback;
    private int turn = 0;

    public ProgressManager(Activity activity, ProgressCallback callback) {
        this.callback = callback;
    }

    public OfferwallManager.NetworkId nextBonusNetwork() {
        OfferwallManager.NetworkId network = bonusNetworks[turn];
        // The modulo wraps the index, so the turns run 0, 1, 2, 3, 4, 0 and so on.
        turn = (turn + 1) % bonusNetworks.length;
        // Turn comes back to 0 only on the fifth call of a round, after ADXMI_OFFERWALL is picked,
        // so the callback runs once per five calls and before that network is returned.
        if (turn == 0) {
            callback.onEvent();
        }
        return network;
    }

    public interface ProgressCallback {
        void onEvent();
    }
}
