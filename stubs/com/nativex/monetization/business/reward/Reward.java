// Stand-in for NativeX's reward: id, name and amount.
package com.nativex.monetization.business.reward;

public class Reward {
    private final String rewardId;
    private final String rewardName;
    private final double amount;

    public Reward(String rewardId, String rewardName, double amount) {
        this.rewardId = rewardId;
        this.rewardName = rewardName;
        this.amount = amount;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public double getAmount() {
        return amount;
    }
}
