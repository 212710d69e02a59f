// Stand-in for AdColony's interstitial request listener: filled, not filled, expiring.
package com.adcolony.sdk;

public abstract class h {
    public abstract void a(g ad);

    public void a(u zone) {
    }

    public void d(g ad) {
    }
}
