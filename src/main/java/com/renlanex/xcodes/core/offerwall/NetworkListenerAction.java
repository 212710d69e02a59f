package com.renlanex.xcodes.core.offerwall;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;
import com.renlanex.xcodes.core.listener.CountListener;

/**
 * Carries a CountListener so that each network it is applied to is passed, with that listener, to
 * OfferwallManager.setNetworkListener.
 */
final class NetworkListenerAction implements OfferwallManager.NetworkAction {
    private final CountListener listener;

    private NetworkListenerAction(CountListener listener) {
        this.listener = listener;
    }

    public static OfferwallManager.NetworkAction create(CountListener listener) {
        return new NetworkListenerAction(listener);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.setNetworkListener(listener, network);
    }
}
