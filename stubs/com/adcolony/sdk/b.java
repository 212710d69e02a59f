// Stand-in for the AdColony SDK entry point: configure, reward listener, interstitial request.
package com.adcolony.sdk;

import android.app.Activity;

public class b {
    /** Amount each shown interstitial rewards; a test may change it. */
    public static int rewardAmount = 15;

    static t rewardListener;

    public static void a(Activity activity, String appId, String zoneId) {
    }

    public static void a(t listener) {
        rewardListener = listener;
    }

    /** Requests an interstitial for the zone; it is filled at once. */
    public static void a(String zoneId, h listener) {
        listener.a(new g());
    }
}
