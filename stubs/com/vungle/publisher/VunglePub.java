// Stand-in for the Vungle SDK: a video is playable once initialised, and playing it reports a completed view.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private static final int VIDEO_MILLIS = 15000;

    private boolean initialised;
    private EventListener[] listeners = new EventListener[0];

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        initialised = true;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners = eventListeners.clone();
    }

    /**
     * True as soon as init runs, while Vungle's SDK waits for a downloaded ad.
     */
    public boolean isAdPlayable() {
        return initialised;
    }

    /**
     * Reports a finished view at once and shows no video.
     */
    public void playAd() {
        if (!initialised) {
            return;
        }
        for (EventListener l : listeners) {
            l.onAdStart();
        }
        for (EventListener l : listeners) {
            l.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
        }
        for (EventListener l : listeners) {
            l.onAdEnd(true, false);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
