/*
 * Drives the Adxmi offer wall. init sets up the SDK and keeps its OffersManager, showIfReady opens
 * the wall with an AdXmiActivityListener, and the wall activity's destruction triggers
 * grantPoints. init has to run first, since showIfReady and onExit use the OffersManager it
 * stores.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import net.adxmi.android.AdManager;
import net.adxmi.android.os.OffersManager;
import net.adxmi.android.os.PointsManager;

public class AdXmiNetwork extends AdNetwork.DefaultAdNetwork {
    private OffersManager offersManager;

    @Override
    public void init(Activity activity) {
        AdManager.getInstance(activity).init("", "");
        AdManager.getInstance(activity).setEnableDebugLog(true);
        offersManager = OffersManager.getInstance(activity);

        offersManager.onAppLaunch();

    }

    @Override
    public boolean showIfReady(Activity activity) {
        offersManager.showOffersWall(AdXmiActivityListener.create(this));

        // Always true, because the wall is opened without any readiness check.
        return true;
    }

    // Passes all collected points on to the listener, then spends them
    void grantPoints(Context context) {
        // Example: a queried balance of 35 is reported as onCountChanged(35), and then 35 is
        // spent.
        int pointsBalance = PointsManager.getInstance(context).queryPoints();
        Log.d("OFFER", "" + pointsBalance);
        countListener.onCountChanged(pointsBalance);
        PointsManager.getInstance(context).spendPoints(pointsBalance);
    }

    @Override
    public void onExit() {
        offersManager.onAppExit();
    }
}
