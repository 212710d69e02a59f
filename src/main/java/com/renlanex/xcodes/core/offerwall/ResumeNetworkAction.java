/*
 * Captures an Activity, so that OfferwallManager.resumeAll can call onResume(activity) on each
 * registered network, in registration order, through resumeNetwork.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;

final class ResumeNetworkAction implements OfferwallManager.NetworkAction {
    /**
     * The same Activity goes to every network this action is applied to.
     */
    private final Activity activity;

    private ResumeNetworkAction(Activity activity) {
        this.activity = activity;
    }

    public static OfferwallManager.NetworkAction create(
            Activity activity) {
        return new ResumeNetworkAction(activity);
    }

    @Override
    public void apply(AdNetwork network) {
        OfferwallManager.resumeNetwork(activity, network);
    }
}
