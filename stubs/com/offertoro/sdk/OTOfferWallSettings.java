// Stand-in for OfferToro's offer wall settings.
package com.offertoro.sdk;

public class OTOfferWallSettings {
    private static final OTOfferWallSettings instance = new OTOfferWallSettings();

    public static OTOfferWallSettings getInstance() {
        return instance;
    }

    /**
     * Ignores its arguments, while OfferToro's SDK stores them for the offer wall.
     */
    public void configInit(String appId, String secretKey, String userId) {
    }
}
