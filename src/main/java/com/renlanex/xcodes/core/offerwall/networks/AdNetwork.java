/*
 * Defines the lifecycle every offerwall network exposes to OfferwallManager, plus a shared count
 * listener through which subclasses report earned rewards. DefaultAdNetwork makes each lifecycle
 * method a no-op and showIfReady return false, so concrete networks override only the hooks their
 * SDK needs.
 */
package com.renlanex.xcodes.core.offerwall.networks;

import android.app.Activity;

import com.renlanex.xcodes.core.listener.CountListener;

public abstract class AdNetwork {
    /**
     * Stays null until setCountListener runs; reward callbacks in subclasses call it directly, so
     * it has to be set before any reward can arrive.
     */
    protected CountListener countListener = null;

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    public abstract void init(Activity activity);

    public abstract boolean showIfReady(Activity activity);

    public abstract void onPause();

    public abstract void onResume(Activity activity);

    public abstract void onExit();

    public abstract void onDestroy(Activity activity);

    public abstract void onStop(Activity activity);

    public static class DefaultAdNetwork extends AdNetwork {
        @Override
        public void init(Activity activity) {

        }

        @Override
        public boolean showIfReady(Activity activity) {
            return false;
        }

        @Override
        public void onResume(Activity activity) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onStop(Activity activity) {

        }

        @Override
        public void onDestroy(Activity activity) {

        }

        @Override
        public void onExit() {

        }
    }
}
