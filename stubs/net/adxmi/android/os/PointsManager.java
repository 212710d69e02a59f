// Stand-in for AdXmi's points balance, kept in the app's shared preferences.
package net.adxmi.android.os;

import android.content.Context;
import android.content.SharedPreferences;

public class PointsManager {
    private static final String KEY = "points";

    private final SharedPreferences prefs;

    private PointsManager(Context context) {
        prefs = context.getSharedPreferences("adxmi_points", Context.MODE_PRIVATE);
    }

    public static PointsManager getInstance(Context context) {
        return new PointsManager(context);
    }

    public int queryPoints() {
        return prefs.getInt(KEY, 0);
    }

    /** Removes the points when the balance holds them; says whether it did. */
    public boolean spendPoints(int points) {
        if (points < 0 || points > queryPoints()) {
            return false;
        }
        prefs.edit().putInt(KEY, queryPoints() - points).apply();
        return true;
    }

    void awardPoints(int points) {
        prefs.edit().putInt(KEY, queryPoints() + points).apply();
    }
}
