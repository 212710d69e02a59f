/*
 * Keeps the app-wide registry of offerwall ad networks and fans lifecycle and listener calls out
 * to them. Registration stores each network by NetworkId in a map, which getNetwork reads, and
 * appends it to a list, which forEachNetwork walks in registration order. Each bulk method wraps
 * its argument in a small NetworkAction whose apply calls one of the static helpers here, and the
 * helper calls the matching AdNetwork method. Bulk calls reach only networks already registered,
 * so registration has to come first.
 */
package com.renlanex.xcodes.core.offerwall;

import android.app.Activity;

import com.renlanex.xcodes.core.offerwall.networks.AdNetwork;
import com.renlanex.xcodes.core.listener.CountListener;

import java.util.ArrayList;
import java.util.HashMap;

public enum OfferwallManager {
    INSTANCE;

    public enum NetworkId {
        VUNGLE,
        ADCOLONY,
        TAPJOY,
        MYOFFERS,
        NATIVEX,
        OFFERTORO,
        ADXMI_VIDEO,
        ADXMI_OFFERWALL;
    }

    interface NetworkAction {
        void apply(AdNetwork network);
    }

    /**
     * Lookup by id; registering the same id again replaces the entry here.
     */
    private HashMap<NetworkId, AdNetwork> networks = new HashMap<>();
    /**
     * Keeps every registered network, duplicates included, so a reused id leaves the earlier
     * network still reached by the bulk calls.
     */
    private ArrayList<AdNetwork> networkList = new ArrayList<>();

    private void forEachNetwork(NetworkAction action) {
        for (AdNetwork network : networkList) {
            action.apply(network);
        }
    }

    static void setNetworkListener(CountListener countListener, AdNetwork network) {
        network.setCountListener(countListener);
    }

    static void destroyNetwork(Activity activity, AdNetwork network) {
        network.onDestroy(activity);
    }

    static void stopNetwork(Activity activity, AdNetwork network) {
        network.onStop(activity);
    }

    static void resumeNetwork(Activity activity, AdNetwork network) {
        network.onResume(activity);
    }

    static void initNetwork(Activity activity, AdNetwork network) {
        network.init(activity);
    }

    public AdNetwork getNetwork(NetworkId id) {
        AdNetwork network = networks.get(id);
        if (network == null) {
            // An unregistered id fails at once with an Error instead of returning null.
            throw new Error("You need to call registerNetwork(" + id + ")");
        }
        return network;
    }

    public OfferwallManager registerNetwork(NetworkId id, AdNetwork network) {
        networks.put(id, network);
        networkList.add(network);
        // Returning this lets registrations be chained.
        return this;
    }

    public void pauseAll() {
        forEachNetwork(PauseNetworkAction.getInstance());
    }

    public void initAll(Activity activity) {
        forEachNetwork(InitNetworkAction.create(activity));
    }

    public void setCountListener(CountListener callback) {
        forEachNetwork(NetworkListenerAction.create(callback));
    }

    public void exitAll() {
        forEachNetwork(ExitNetworkAction.getInstance());
    }

    public void resumeAll(Activity activity) {
        forEachNetwork(ResumeNetworkAction.create(activity));
    }

    public void stopAll(Activity activity) {
        forEachNetwork(StopNetworkAction.create(activity));
    }

    public void destroyAll(Activity activity) {
        forEachNetwork(DestroyNetworkAction.create(activity));
    }
}
