// Stand-in for AdXmi's listener told when the offer wall closes.
package net.adxmi.android.listener;

import android.content.Context;

public interface Interface_ActivityListener {
    void onActivityDestroy(Context context);
}
