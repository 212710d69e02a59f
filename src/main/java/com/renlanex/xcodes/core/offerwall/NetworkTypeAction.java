package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;
import com.renlanex.xcodes.core.listener.CountListener;

/**
 * Carries a CountListener so that each network it is applied to is passed, with that listener, to
 * OfferwallManager.setNetworkType.
 */
final class NetworkTypeAction implements OfferwallManager.NetworkAction {
    private final CountListener validator;

    private NetworkTypeAction(CountListener validator) {
        this.validator = validator;
    }

    public static OfferwallManager.NetworkAction create(CountListener validator) {
        return new NetworkTypeAction(validator);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.setNetworkType(validator, network);
    }
}
