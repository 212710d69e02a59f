// Stand-in for AdColony's reward: amount, name and success.
package com.adcolony.sdk;

public class AdColonyReward {
    private final int amount;
    private final String name;
    private final boolean success;

    AdColonyReward(int amount, String name, boolean success) {
        this.amount = amount;
        this.name = name;
        this.success = success;
    }

    public int getRewardAmount() {
        return amount;
    }

    public String getRewardName() {
        return name;
    }

    public boolean success() {
        return success;
    }
}
