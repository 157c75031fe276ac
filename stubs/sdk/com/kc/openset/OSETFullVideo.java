// Stand-in for the ad SDK's full-screen video (com.kc.openset): no video plays here. load reports
// onLoad; showAd reports the whole playback at once: show, start, reward, end and close.
package com.kc.openset;

import android.app.Activity;

public class OSETFullVideo {
    private static final OSETFullVideo INSTANCE = new OSETFullVideo();
    private OSETVideoListener listener;
    private int shown;

    public static OSETFullVideo getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String positionId, OSETVideoListener listener) {
        this.listener = listener;
        listener.onLoad();
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        String rewardId = "reward-" + (++shown);
        listener.onShow();
        listener.onVideoStart();
        listener.onReward(rewardId);
        listener.onVideoEnd(rewardId);
        listener.onClose(rewardId);
    }

    public void destory() {
        listener = null;
    }
}
