/*
 * Stateless NetworkAction kept as one shared instance; applying it calls onExit on the given
 * AdNetwork, so OfferwallManager can pass it wherever a NetworkAction is expected.
 */
package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class ExitNetworkAction implements OfferwallManager.NetworkAction {
    private static final ExitNetworkAction instance = new ExitNetworkAction();

    private ExitNetworkAction() {}

    public static OfferwallManager.NetworkAction getInstance() {
        return instance;
    }

    @Override
    public void apply(AdNetwork network) {
        network.onExit();
    }
}
