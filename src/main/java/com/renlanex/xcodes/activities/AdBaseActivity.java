/*
 * Base activity that links the shared ad network provider to the activity lifecycle and turns
 * reward counts from that provider into coins. onCreate installs a listener that calls
 * grantReward, and each later lifecycle callback forwards to one provider call.
 */
package com.renlanex.xcodes.activities;

import android.os.Bundle;
import android.util.Log;

public abstract class AdBaseActivity extends BaseActivity {
    void grantReward(int reward) {
        // Zero and negative counts are ignored, so only positive rewards reach the coin manager.
        if (reward > 0) {
            coinManager.earnCoins(this, reward);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adNetworkProvider.setCountListener(AdRewardListener.create(this));
    }

    @Override
    protected void onDestroy() {
        adNetworkProvider.exitAll();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adNetworkProvider.pauseAll();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adNetworkProvider.resumeAll(this);
        coinManager.refreshCoinsView(this);
        Log.d("REWARD", "onResume:");
    }

    @Override
    protected void onStart() {
        super.onStart();
        adNetworkProvider.destroyAll(this);
    }

    @Override
    protected void onStop() {
        adNetworkProvider.stopAll(this);
        super.onStop();
    }
}
