/*
 * Contract for one game's persisted spin state: a count, a start time, remaining attempts, and
 * boost-attempt and boost-reward flags, each with a getter and a setter.
 */
package com.renlanex.xcodes.core.state;

public abstract class SpinState {
    public abstract int getCount();
    public abstract void setCount(int count);
    public abstract void setStartTime(long startTime);
    public abstract void setBoostAttempt(boolean boostAttempt);
    public abstract long getStartTime();
    public abstract void setAttempts(int attempts);
    public abstract void setBoostReward(boolean boostReward);
    public abstract int getAttempts();
    public abstract boolean isBoostAttempt();
    public abstract boolean isBoostReward();
}
