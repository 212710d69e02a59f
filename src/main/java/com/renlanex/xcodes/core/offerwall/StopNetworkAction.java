/*
 * NetworkAction that binds an activity, so the stop step can be applied to one AdNetwork at a
 * time; apply passes the stored activity and the given network to OfferwallManager.stopNetwork.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class StopNetworkAction implements OfferwallManager.NetworkAction {
    private final Activity activity;

    private StopNetworkAction(Activity activity) {
        this.activity = activity;
    }

    public static OfferwallManager.NetworkAction create(Activity activity) {
        return new StopNetworkAction(activity);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.stopNetwork(activity, network);
    }
}
