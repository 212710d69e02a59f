/*
 * Entry screen. It registers six offerwall ad networks with the shared provider under their
 * network ids and initialises them all. It then starts the activity named by the activity_start
 * string resource and finishes itself.
 */
package com.renlanex.xcodes.activities;

import android.content.Intent;
import android.os.Bundle;

import com.renlanex.xcodes.R;
import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.offerwall.networks.AdColonyNetwork;
import com.renlanex.xcodes.core.offerwall.networks.AdXmiNetwork;
import com.renlanex.xcodes.core.offerwall.networks.ByMobisNetwork;
import com.renlanex.xcodes.core.offerwall.networks.NativeXNetwork;
import com.renlanex.xcodes.core.offerwall.networks.OfferToroNetwork;
import com.renlanex.xcodes.core.offerwall.networks.VungleNetwork;

public class SplashActivity extends InjectedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each registerNetwork call returns the provider so the calls can be chained, and initAll
        // runs only after all six networks are registered.
        adNetworkProvider
                .registerNetwork(OfferwallManager.NetworkId.ADCOLONY, new AdColonyNetwork())
                .registerNetwork(OfferwallManager.NetworkId.MYOFFERS, new ByMobisNetwork())
                .registerNetwork(OfferwallManager.NetworkId.NATIVEX, new NativeXNetwork())
                .registerNetwork(OfferwallManager.NetworkId.VUNGLE, new VungleNetwork())
                .registerNetwork(OfferwallManager.NetworkId.OFFERTORO, new OfferToroNetwork())
                .registerNetwork(OfferwallManager.NetworkId.ADXMI_OFFERWALL, new AdXmiNetwork()).initAll(this);

        // The intent action is read from a string resource, so the next screen is set in resources
        // and not in code.
        startActivity(new Intent(getString(R.string.activity_start)));

        // Finishing removes the splash screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }
}
