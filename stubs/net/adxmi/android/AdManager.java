// Stand-in for the AdXmi SDK setup: init and debug log switch.
package net.adxmi.android;

import android.content.Context;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance(Context context) {
        return instance;
    }

    public void init(String appId, String appSecret) {
    }

    public void setEnableDebugLog(boolean enable) {
    }
}
