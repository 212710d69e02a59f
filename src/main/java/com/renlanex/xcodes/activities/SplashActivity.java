package com.renlanex.xcodes.activities;

import android.content.Intent;
import android.os.Bundle;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.offerwall.network.AdColonyNetwork;
import com.renlanex.xcodes.core.offerwall.network.AdxmiOfferwallNetwork;
import com.renlanex.xcodes.core.offerwall.network.MyOffersNetwork;
import com.renlanex.xcodes.core.offerwall.network.NativeXNetwork;
import com.renlanex.xcodes.core.offerwall.network.OfferToroNetwork;
import com.renlanex.xcodes.core.offerwall.network.VungleNetwork;

public class SplashActivity extends InjectedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adNetworkProvider
                .a(OfferwallManager.NetworkId.ADCOLONY, new AdColonyNetwork())
                .a(OfferwallManager.NetworkId.MYOFFERS, new MyOffersNetwork())
                .a(OfferwallManager.NetworkId.NATIVEX, new NativeXNetwork())
                .a(OfferwallManager.NetworkId.VUNGLE, new VungleNetwork())
                .a(OfferwallManager.NetworkId.OFFERTORO, new OfferToroNetwork())
                .a(OfferwallManager.NetworkId.ADXMI_OFFERWALL, new AdxmiOfferwallNetwork()).a(this);

        startActivity(new Intent(getString(R.string.activity_start)));

        finish();
    }
}
