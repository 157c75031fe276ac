/*
 * Shows a banner from the OSETBanner SDK object inside a FrameLayout supplied by the caller, and
 * tears it down on request. getInstance hands out one shared wrapper. showAdv sets the aspect
 * ratio and then shows the banner, with a listener that ignores every event. onClose destroys the
 * banner through the SDK reference taken in the constructor.
 */
package com.eldedex.myapplication.adv;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kc.openset.OSETBanner;
import com.kc.openset.OSETListener;

public class OsetBannerAdv {

    /**
     * Shared wrapper. It stays null until the first getInstance call and is reused after that.
     */
    static OsetBannerAdv osetBannerAdv;

    OSETBanner osetBanner;

    public OsetBannerAdv() {
        osetBanner = OSETBanner.getInstance();
    }

    public static OsetBannerAdv getInstance() {
        if (osetBannerAdv == null) {
            osetBannerAdv = new OsetBannerAdv();
        }
        return osetBannerAdv;
    }

    public void showAdv(Activity activity, double whScale, FrameLayout flayout) {
        // The ratio is set before show, so it is already in place when this show runs.
        OSETBanner.getInstance().setWHScale(whScale);//设置宽高比例
        OSETBanner.getInstance().show(activity, "YOUR_BANNER_POSITION_ID", flayout, new OSETListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onItemError(String code, String msg) {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        });

    }

    public void onClose() {
        osetBanner.destory();
    }

}
