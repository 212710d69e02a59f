package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

/**
 * Stateless action that calls onExit on each network it is applied to. One shared instance serves
 * every call.
 */
final class OpenEventAction implements OfferwallManager.NetworkAction {
    private static final OpenEventAction instance = new OpenEventAction();

    private OpenEventAction() {}

    public static OfferwallManager.NetworkAction getInstance() {
        return instance;
    }

    @Override
    public void apply(AdNetwork network) {
        network.onExit();
    }
}
