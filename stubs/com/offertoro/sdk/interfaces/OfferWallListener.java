// Stand-in for OfferToro's offer wall listener.
package com.offertoro.sdk.interfaces;

public interface OfferWallListener {
    void onOWRewarded(double credits, double totalCredits);
}
