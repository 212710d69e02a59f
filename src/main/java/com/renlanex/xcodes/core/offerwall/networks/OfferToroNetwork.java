/*
 * Connects the OfferToro offer wall as one of the app's ad networks. init configures the SDK with
 * the device id from AppIdentity, creates it for the activity and registers a listener that
 * reports each credit through the inherited countListener; showIfReady then opens the wall.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.OffersInit;

import com.renlanex.xcodes.core.AppIdentity;

public class OfferToroNetwork extends AdNetwork.DefaultAdNetwork {
    @Override
    public void init(Activity activity) {
        OTOfferWallSettings.getInstance().configInit("", "", AppIdentity.getUserId(activity));
        OffersInit.getInstance().create(activity);
        OffersInit.getInstance().setOfferWallListener((credits, totalCredits) -> {
            Log.d("OFFERTORO", "REWARD " + credits + " " + totalCredits);
            // countListener is read when a credit arrives, not when init runs, so it must be set
            // by then.
            countListener.onCountChanged((int) credits);
        });
    }

    @Override
    public boolean showIfReady(Activity activity) {
        OffersInit.getInstance().showOfferWall(activity);
        // Returns true without asking the SDK whether offers are loaded, so callers always treat
        // the wall as shown.
        return true;
    }
}
