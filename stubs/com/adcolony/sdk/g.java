// Stand-in for AdColony's interstitial: shown once, then expired.
package com.adcolony.sdk;

public class g {
    private boolean expired;

    g() {
    }

    /** Shows the ad and rewards the registered listener; false when already expired. */
    public boolean a() {
        if (expired) {
            return false;
        }
        expired = true;
        if (b.rewardListener != null) {
            b.rewardListener.a(new s(b.rewardAmount, "coins", true));
        }
        return true;
    }

    public boolean c() {
        return expired;
    }
}
