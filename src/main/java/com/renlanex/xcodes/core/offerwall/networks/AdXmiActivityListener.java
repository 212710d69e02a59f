/*
 * Hooks the lifecycle of the activity opened by showOffersWall, so that when that activity is
 * destroyed the owning AdXmiNetwork collects and reports the points earned.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.content.Context;

import net.adxmi.android.listener.Interface_ActivityListener;

final class AdXmiActivityListener implements Interface_ActivityListener {
    private final AdXmiNetwork network;

    private AdXmiActivityListener(AdXmiNetwork network) {
        this.network = network;
    }

    public static Interface_ActivityListener create(AdXmiNetwork network) {
        return new AdXmiActivityListener(network);
    }

    @Override
    public void onActivityDestroy(Context context) {
        network.grantPoints(context);
    }
}
