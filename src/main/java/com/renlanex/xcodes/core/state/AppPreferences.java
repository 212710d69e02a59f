/*
 * Typed getters and setters over one SharedPreferences store for app-wide state: coin totals,
 * invite, referral and validation codes, and boost, progress and start timestamps. Each setter
 * writes with apply, so the new value is visible to readers at once and reaches disk in the
 * background. Getters return fixed defaults for keys never written. SpinStateStore opens the store
 * the same way, so both classes read and write the same keys space.
 */
package com.renlanex.xcodes.core.state;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    /**
     * These strings are the stored key names. Renaming one orphans the value already saved under
     * the old name, and each must stay distinct from the roulette_ and slots_ keys used by
     * SpinStateStore.
     */
    static public String
            coinsAmountKey = "coins_amount",
            inviteCodeKey = "invite_code",
            referralCodeKey = "referral_code",
            rouletteWheelTimeKey = "roulette_wheel_time",
            startTimeKey = "start_time",
            boostStartTimeKey = "boost_start_time",
            wheelSpinCountKey = "wheel_spin_count",
            isFirstTimeKey = "is_first_time",
            earnedCoinsKey = "earned_coins",
            spentCoinsKey = "spent_coins",
            progressStateKey = "progress_state",
            bitcoinWalletKey = "bitcoin_wallet",
            gmailKey = "gmail",
            currentTimeKey = "current_time",
            isBoostStartedKey = "is_boost_started",
            validationCodeKey = "validation_code";

    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Same null name and mode as in SpinStateStore, so both classes work on one shared
        // preferences store.
        preferences = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
    }

    public int getCoinsAmount() {
        return preferences.getInt(coinsAmountKey, 0);
    }

    public void setCoinsAmount(int coinsAmount) {
        preferences.edit().putInt(coinsAmountKey, coinsAmount).apply();
    }

    public void setStartTime(long startTime) {
        preferences.edit().putLong(startTimeKey, startTime).apply();
    }

    public void setInviteCode(String inviteCode) {
        preferences.edit().putString(inviteCodeKey, inviteCode).apply();
    }

    public void setBoostStarted(boolean boostStarted) {
        preferences.edit().putBoolean(isBoostStartedKey, boostStarted).apply();
    }

    /**
     * Returns 0 when no start time was ever saved, so callers cannot tell unset from the epoch.
     */
    public long getStartTime() {
        return preferences.getLong(startTimeKey, 0);
    }

    public void setReferralCode(String referralCode) {
        preferences.edit().putString(referralCodeKey, referralCode).apply();
    }

    public void setProgressState(boolean progressState) {
        preferences.edit().putBoolean(progressStateKey, progressState).apply();
    }

    public void setSpentCoins(int spentCoins) {
        preferences.edit().putInt(spentCoinsKey, spentCoins).apply();
    }

    public void setBoostStartTime(long boostStartTime) {
        preferences.edit().putLong(boostStartTimeKey, boostStartTime).apply();
    }

    public boolean isBoostStarted() {
        return preferences.getBoolean(isBoostStartedKey, false);
    }

    public void setValidationCode(String code) {
        preferences.edit().putString(validationCodeKey, code).apply();
    }

    public void setEarnedCoins(int earnedCoins) {
        preferences.edit().putInt(earnedCoinsKey, earnedCoins).apply();
    }

    public void setCurrentTime(long currentTime) {
        preferences.edit().putLong(currentTimeKey, currentTime).apply();
    }

    /**
     * Returns 0 until setBoostStartTime has been called.
     */
    public long getBoostStartTime() {
        return preferences.getLong(boostStartTimeKey, 0);
    }

    /**
     * Returns null until an invite code has been set. The same holds for the referral and
     * validation codes.
     */
    public String getInviteCode() {
        return preferences.getString(inviteCodeKey, null);
    }

    public String getReferralCode() {
        return preferences.getString(referralCodeKey, null);
    }

    public void clearFirstTime() {
        preferences.edit().putBoolean(isFirstTimeKey, false).apply();
    }

    /**
     * Defaults to true, so this reports a first run until clearFirstTime stores false. Nothing
     * here sets it back to true.
     */
    public boolean isFirstTime() {
        return preferences.getBoolean(isFirstTimeKey, true);
    }

    public int getSpentCoins() {
        return preferences.getInt(spentCoinsKey, 0);
    }

    public int getEarnedCoins() {
        return preferences.getInt(earnedCoinsKey, 0);
    }

    public boolean isProgressState() {
        return preferences.getBoolean(progressStateKey, false);
    }

    public long getCurrentTime() {
        return preferences.getLong(currentTimeKey, 0);
    }

    public String getValidationCode() {
        return preferences.getString(validationCodeKey, null);
    }
}
