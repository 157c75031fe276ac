// Stand-in for the ad SDK's insert ad (com.kc.openset): no ad network here, so a show reports onShow.
package com.kc.openset;

import android.app.Activity;

public class OSETInsert {
    private static final OSETInsert INSTANCE = new OSETInsert();

    public static OSETInsert getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String positionId, OSETListener listener) {
        listener.onShow();
    }

    public void destory() {
    }
}
