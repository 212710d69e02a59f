/*
 * A single shared ClaimManager callback that holds no activity reference. getInstance always
 * returns the same object, and onEvent only calls the static OffersActivity.noOp.
 */
package com.renlanex.xcodes.activities;

import com.renlanex.xcodes.core.ads.ClaimManager;

final class OffersSingletonCallback implements ClaimManager.ClaimCallback {

    private static final OffersSingletonCallback instance = new OffersSingletonCallback();

    private OffersSingletonCallback() {}

    public static ClaimManager.ClaimCallback getInstance() {
        return instance;
    }

    @Override
    public void onEvent() {
        OffersActivity.noOp();
    }
}
