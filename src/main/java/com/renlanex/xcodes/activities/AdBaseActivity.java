package com.renlanex.xcodes.activities;

import android.os.Bundle;
import android.util.Log;

public abstract class AdBaseActivity extends BaseActivity {
    void grantReward(int reward) {
        if (reward > 0) {
            rewardNotifier.b(this, reward);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adNetworkProvider.a(AdRewardListener.create(this));
    }

    @Override
    protected void onDestroy() {
        adNetworkProvider.b();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        adNetworkProvider.a();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adNetworkProvider.b(this);
        rewardNotifier.a(this);
        Log.d("REWARD", "onResume:");
    }

    @Override
    protected void onStart() {
        super.onStart();
        adNetworkProvider.d(this);
    }

    @Override
    protected void onStop() {
        adNetworkProvider.c(this);
        super.onStop();
    }
}
