// Stand-in for AdXmi's offer wall: showing it earns points, then the wall closes.
package net.adxmi.android.os;

import android.content.Context;

import net.adxmi.android.listener.Interface_ActivityListener;

public class OffersManager {
    /** Points one visit to the wall earns; a test may change it. */
    public static int rewardAmount = 22;

    private final Context context;

    private OffersManager(Context context) {
        this.context = context;
    }

    public static OffersManager getInstance(Context context) {
        return new OffersManager(context);
    }

    public void onAppLaunch() {
    }

    public void showOffersWall(Interface_ActivityListener listener) {
        PointsManager.getInstance(context).awardPoints(rewardAmount);
        listener.onActivityDestroy(context);
    }

    public void onAppExit() {
    }
}
