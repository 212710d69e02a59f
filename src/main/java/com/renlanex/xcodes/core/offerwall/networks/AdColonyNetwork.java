package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;
import android.util.Log;

import com.adcolony.sdk.g;
import com.adcolony.sdk.h;
import com.adcolony.sdk.s;
import com.adcolony.sdk.u;

public class AdColonyNetwork extends AdNetwork.DefaultAdNetwork {
    private g interstitial;

    @Override
    public void init2(Activity activity) {
        com.adcolony.sdk.b.a(activity, "", "");
        com.adcolony.sdk.b.a(AdColonyRewardListener.create(this));
    }

    @Override
    public boolean showIfReady(Activity activity) {
        if (interstitial == null) {
            return false;
        }
        if (interstitial.a()) {
            return true;
        }
        return false;
    }

    void onReward(s rew) {
        if (rew.c()) {
            adType.onCountChanged(rew.a());
        }
        Log.d("ADCOLONY!!", "REWARD " + rew.b() + " " + rew.a() + " " + rew.c());
    }

    @Override
    public void onResume(Activity activity) {
        Log.d("ADCOLONY!!", "resume");
        if (interstitial == null || interstitial.c()) {
            com.adcolony.sdk.b.a("", new h() {
                @Override
                public void a(g ad) {
                    interstitial = ad;
                    Log.d("ADCOLONY!!", "onRequestFilled");
                }

                @Override
                public void a(u ad) {
                    super.a(ad);
                    Log.d("ADCOLONY!!", "fail");
                }

                @Override
                public void d(g ad) {
                    super.d(ad);
                    // Request a fresh interstitial when the current one expires
                    com.adcolony.sdk.b.a("", this);
                    Log.d("ADCOLONY!!", "expiring");
                }
            });
            Log.d("ADCOLONY!!", "mAdColonyInterstitial");
        }
    }
}
