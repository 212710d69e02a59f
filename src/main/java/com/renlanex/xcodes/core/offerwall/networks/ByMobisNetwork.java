/*
 * Connects the MyOffers SDK as an AdNetwork. init enables debug mode, starts the SDK with the
 * app's user id and registers ByMobisRewardListener, and the SDK's reward callbacks arrive in
 * grantRewards. showIfReady always opens the wall and reports true, and resume and pause are
 * forwarded to the SDK.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.renlanex.xcodes.core.AppIdentity;
import com.my.offers.sdk.Models.BMReward;
import com.my.offers.sdk.MyOffersManager;

import java.util.List;

public class ByMobisNetwork extends AdNetwork.DefaultAdNetwork {
    @Override
    public void init(Activity activity) {
        MyOffersManager.setDebug(true);
        MyOffersManager.init(activity, "", AppIdentity.getUserId(activity));
        MyOffersManager.setRewardListener(ByMobisRewardListener.create(this));
    }

    @Override
    public boolean showIfReady(Activity activity) {
        MyOffersManager.showOfferWall();
        return true;
    }

    @Override
    public void onResume(Activity activity) {
        MyOffersManager.onResume(activity);
    }

    @Override
    public void onPause() {
        MyOffersManager.onPause();
    }

    void grantRewards(List rewards) {
        Log.d("ByMobis!!!", "REWARD");
        // An empty list reports nothing; otherwise the amounts are summed into a single call, so
        // rewards of 10 and 5 produce one onCountChanged(15).
        if (rewards.size() > 0) {
            int amount = 0;
            for (Object bmr : rewards) {
                // Each element is cast to BMReward, since the callback hands over a raw List.
                amount += ((BMReward) bmr).amount;
                BMReward r = (BMReward) bmr;
                Log.d("ByMobis!!!", "" + r.currency + " " + r.text + " " + r.amount);
            }
            Log.d("BYMOBIS", "REWARD " + amount);

            countListener.onCountChanged(amount);
        }
    }
}
