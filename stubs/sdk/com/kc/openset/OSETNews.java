// Stand-in for the ad SDK's news reader (com.kc.openset): no news page here. showNews starts the
// reading timer on the main looper and reports onTimeOver once `seconds` have passed.
package com.kc.openset;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class OSETNews {
    private static final OSETNews INSTANCE = new OSETNews();

    public static OSETNews getInstance() {
        return INSTANCE;
    }

    public void setVerfiy(boolean verify) {
    }

    public void setInsertId(String insertId) {
    }

    public void setBannerId(String bannerId) {
    }

    public void showNews(Activity activity, String positionId, int seconds, int count, final OSETNewsListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTimeOver("reading time over");
            }
        }, seconds * 1000L);
    }
}
