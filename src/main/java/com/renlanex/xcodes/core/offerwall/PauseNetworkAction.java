/*
 * Stateless NetworkAction kept as one shared instance; applying it calls onPause on the given
 * AdNetwork and, unlike the stop and destroy actions, needs no activity.
 */
package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class PauseNetworkAction implements OfferwallManager.NetworkAction {
    private static final PauseNetworkAction instance = new PauseNetworkAction();

    private PauseNetworkAction() {}

    public static OfferwallManager.NetworkAction getInstance() {
        return instance;
    }

    @Override
    public void apply(AdNetwork network) {
        network.onPause();
    }
}
