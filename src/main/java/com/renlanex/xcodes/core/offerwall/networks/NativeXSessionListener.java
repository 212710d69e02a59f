/*
 * One shared session listener that passes each createSession result to the static
 * NativeXNetwork.onSessionCreated; it holds no state, so every network instance can use it.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import com.nativex.monetization.listeners.SessionListener;

final class NativeXSessionListener implements SessionListener {
    private static final NativeXSessionListener instance = new NativeXSessionListener();

    private NativeXSessionListener() {
    }

    public static SessionListener getInstance() {
        return instance;
    }

    @Override
    public void createSessionCompleted(boolean success, boolean devMode, String message) {
        NativeXNetwork.onSessionCreated(success, devMode, message);
    }
}
