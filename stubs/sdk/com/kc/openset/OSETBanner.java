// Stand-in for the ad SDK's banner (com.kc.openset): no ad network here, so a show reports onShow.
package com.kc.openset;

import android.app.Activity;
import android.widget.FrameLayout;

public class OSETBanner {
    private static final OSETBanner INSTANCE = new OSETBanner();

    public static OSETBanner getInstance() {
        return INSTANCE;
    }

    public void setWHScale(double whScale) {
    }

    public void show(Activity activity, String positionId, FrameLayout container, OSETListener listener) {
        listener.onShow();
    }

    public void destory() {
    }
}
