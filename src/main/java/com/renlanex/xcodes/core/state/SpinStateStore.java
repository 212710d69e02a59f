/*
 * Supplies the persisted spin state for a roulette or slots screen. The state is backed by the
 * same null-named SharedPreferences store that AppPreferences uses. stateFor picks the
 * implementation from the activity's runtime class. Each implementation reads and writes its own
 * prefixed keys on every call and caches nothing, so separate instances for the same game always
 * see the same values. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.renlanex.xcodes.core.state;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlanex.xcodes.activities.CountdownActivity;
import com.renlanex.xcodes.activities.RouletteWheelActivity;
import com.renlanex.xcodes.activities.SlotsActivity;

public class SpinStateStore {

    /**
     * Read by both inner state classes, which is why they are non-static.
     */
    private SharedPreferences preferences;

    public SpinStateStore(Context context) {
        preferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh object each call. This is harmless because the object holds only key names
     * and all values live in preferences. RouletteWheelActivity is tested first, so an activity
     * that is both gets roulette state.
     */
    public SpinState stateFor(CountdownActivity spinActivity) {
        if (spinActivity instanceof RouletteWheelActivity) {
            return new RouletteSpinState();
        } else if (spinActivity instanceof SlotsActivity){
            return new SlotsSpinState();
        }

        // Any other CountdownActivity, or a null argument, yields null, so callers must check
        // before use.
        return null;
    }

    /**
     * Roulette state under keys prefixed roulette_. Defaults for keys never written are count 0,
     * start time 0, attempts 3, boost attempt true and boost reward false.
     */
    private class RouletteSpinState extends SpinState {

        private String countKey = "roulette_count";
        private String startTimeKey = "roulette_start_time";
        private String attemptsKey = "roulette_attempts";
        private String boostAttemptKey = "roulette_boost_attempt";
        private String boostRewardKey = "roulette_boost_reward";

        @Override
        public int getCount() {
            return preferences.getInt(countKey, 0);
        }

        @Override
        public void setCount(int count) {
            preferences.edit().putInt(countKey, count).apply();
        }

        @Override
        public void setStartTime(long startTime) {
            preferences.edit().putLong(startTimeKey, startTime).apply();
        }

        @Override
        public void setBoostAttempt(boolean boostAttempt) {
            preferences.edit().putBoolean(boostAttemptKey, boostAttempt).apply();
        }

        @Override
        public long getStartTime() {
            return preferences.getLong(startTimeKey, 0);
        }

        @Override
        public void setAttempts(int attempts) {
            preferences.edit().putInt(attemptsKey, attempts).apply();
        }

        @Override
        public void setBoostReward(boolean boostReward) {
            preferences.edit().putBoolean(boostRewardKey, boostReward).apply();
        }

        @Override
        public int getAttempts() {
            // An unsaved value reads as 3. After setAttempts(0), it reads 0 rather than falling
            // back to 3.
            return preferences.getInt(attemptsKey, 3);
        }

        @Override
        public boolean isBoostAttempt() {
            // Defaults to true, so a boost attempt is reported as available until
            // setBoostAttempt(false) is stored.
            return preferences.getBoolean(boostAttemptKey, true);
        }

        @Override
        public boolean isBoostReward() {
            return preferences.getBoolean(boostRewardKey, false);
        }
    }

    /**
     * Same behaviour and defaults as RouletteSpinState but under keys prefixed slots_, so the two
     * games never share values. A change to a default in one class does not carry over to the
     * other.
     */
    private class SlotsSpinState extends SpinState {

        private String countKey = "slots_count";
        private String startTimeKey = "slots_start_time";
        private String attemptsKey = "slots_attempts";
        private String boostAttemptKey = "slots_boost_attempt";
        private String boostRewardKey = "slots_boost_reward";

        @Override
        public int getCount() {
            return preferences.getInt(countKey, 0);
        }

        @Override
        public void setCount(int count) {
            preferences.edit().putInt(countKey, count).apply();
        }

        @Override
        public void setStartTime(long startTime) {
            preferences.edit().putLong(startTimeKey, startTime).apply();
        }

        @Override
        public void setBoostAttempt(boolean boostAttempt) {
            preferences.edit().putBoolean(boostAttemptKey, boostAttempt).apply();
        }

        @Override
        public long getStartTime() {
            return preferences.getLong(startTimeKey, 0);
        }

        @Override
        public void setAttempts(int attempts) {
            preferences.edit().putInt(attemptsKey, attempts).apply();
        }

        @Override
        public void setBoostReward(boolean boostReward) {
            preferences.edit().putBoolean(boostRewardKey, boostReward).apply();
        }

        @Override
        public int getAttempts() {
            return preferences.getInt(attemptsKey, 3);
        }

        @Override
        public boolean isBoostAttempt() {
            return preferences.getBoolean(boostAttemptKey, true);
        }

        @Override
        public boolean isBoostReward() {
            return preferences.getBoolean(boostRewardKey, false);
        }
    }
}
