/*
 * Opens the splash screen and checks what it leaves behind. The OfferwallManager singleton must
 * hold a network of the expected class for each of the six ids. The next started activity must
 * resolve to the offers screen, and the splash must be finishing itself.
 */
package com.renlanex.xcodes.activities;

import android.app.Activity;
import android.content.Intent;

import com.renlanex.xcodes.core.offerwall.OfferwallManager;
import com.renlanex.xcodes.core.offerwall.OfferwallManager.NetworkId;
import com.renlanex.xcodes.core.offerwall.networks.AdColonyNetwork;
import com.renlanex.xcodes.core.offerwall.networks.AdXmiNetwork;
import com.renlanex.xcodes.core.offerwall.networks.ByMobisNetwork;
import com.renlanex.xcodes.core.offerwall.networks.NativeXNetwork;
import com.renlanex.xcodes.core.offerwall.networks.OfferToroNetwork;
import com.renlanex.xcodes.core.offerwall.networks.VungleNetwork;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void splashRegistersTheSixNetworksAndOpensTheOffersScreen() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);

        OfferwallManager manager = OfferwallManager.INSTANCE;
        assertTrue(manager.getNetwork(NetworkId.ADCOLONY) instanceof AdColonyNetwork);
        assertTrue(manager.getNetwork(NetworkId.MYOFFERS) instanceof ByMobisNetwork);
        assertTrue(manager.getNetwork(NetworkId.NATIVEX) instanceof NativeXNetwork);
        assertTrue(manager.getNetwork(NetworkId.VUNGLE) instanceof VungleNetwork);
        assertTrue(manager.getNetwork(NetworkId.OFFERTORO) instanceof OfferToroNetwork);
        assertTrue(manager.getNetwork(NetworkId.ADXMI_OFFERWALL) instanceof AdXmiNetwork);

        // resolveActivity returns the intent's target whether the intent names a component or is
        // matched through the package manager.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(),
                next.resolveActivity(splash.getPackageManager()).getClassName());
        // isFinishing shows that the splash called finish after starting the offers screen.
        assertTrue(splash.isFinishing());
    }
}
