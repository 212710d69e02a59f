/*
 * NetworkAction that binds an activity, so the destroy step can be applied to one AdNetwork at a
 * time; apply passes the stored activity and the given network to OfferwallManager.destroyNetwork.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class DestroyNetworkAction implements OfferwallManager.NetworkAction {
    private final Activity activity;

    private DestroyNetworkAction(Activity activity) {
        this.activity = activity;
    }

    public static OfferwallManager.NetworkAction create(Activity activity) {
        return new DestroyNetworkAction(activity);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.destroyNetwork(activity, network);
    }
}
