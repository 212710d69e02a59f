// Stand-in for MyOffers' models: the reward it reports.
package com.my.offers.sdk;

public class Models {
    public static class BMReward {
        public int amount;
        public String currency;
        public String text;
    }
}
