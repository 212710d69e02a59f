// Stand-in for MyOffers' reward listener.
package com.my.offers.sdk;

import java.util.List;

public interface IRewardsListener {
    void onRewarded(List rewards);
}
