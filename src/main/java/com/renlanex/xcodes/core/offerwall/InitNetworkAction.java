/*
 * Binds an Activity to a NetworkAction, so that OfferwallManager.initAll can run init(activity) on
 * each registered network through forEachNetwork.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class InitNetworkAction implements OfferwallManager.NetworkAction {
    /**
     * Kept for the action's life and passed unchanged to every network the action is applied to.
     */
    private final Activity activity;

    private InitNetworkAction(Activity activity) {
        this.activity = activity;
    }

    public static OfferwallManager.NetworkAction create(Activity activity) {
        return new InitNetworkAction(activity);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.initNetwork(activity, network);
    }
}
