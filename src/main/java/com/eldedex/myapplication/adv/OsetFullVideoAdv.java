package com.eldedex.myapplication.adv;

import android.app.Activity;

import com.kc.openset.OSETFullVideo;
import com.kc.openset.OSETVideoListener;

/**
 * Keeps one shared wrapper around OSETFullVideo. getInstance creates it on the first call and
 * reuses it after that.
 */
public class OsetFullVideoAdv {

    static OsetFullVideoAdv osetFullVideoAdv;


    OSETFullVideo osetFullVideo;

    public OsetFullVideoAdv() {
        osetFullVideo = OSETFullVideo.getInstance();
    }

    public static OsetFullVideoAdv getInstance() {
        if (osetFullVideoAdv == null) {
            osetFullVideoAdv = new OsetFullVideoAdv();
        }
        return osetFullVideoAdv;
    }

    /**
     * Loads a full-screen video for the activity. Apart from onShow, the listener only prints each
     * event to standard output, so nothing is returned to the caller.
     */
    public void loadAdv(Activity activity) {
        osetFullVideo.load(activity, "YOUR_FULL_VIDEO_POSITION_ID", new OSETVideoListener() {

            @Override
            public void onReward(String extStr) {
                System.out.println("onReward:" + extStr);
            }

            @Override
            public void onLoad() {
                System.out.println("onLoad:");
            }

            @Override
            public void onVideoStart() {
                System.out.println("onVideoStart:");
            }

            @Override
            public void onVideoEnd(String rewardId) {
                System.out.println("onVideoEnd:" + rewardId);
            }

            @Override
            public void onClose(String rewardId) {
                System.out.println("onClose:");
            }

            @Override
            public void onClick() {
                System.out.println("onClick:");
            }

            @Override
            public void onError(String code, String msg) {
                System.out.println("onError:" + code + " - " + msg);
            }

            @Override
            public void onItemError(String code, String msg) {
                System.out.println("onItemError:" + code + " - " + msg);
            }

            // showAd runs inside the load callback and reuses the activity captured by loadAdv.
            // That activity therefore has to stay usable until this callback fires.
            @Override
            public void onShow() {
                osetFullVideo.showAd(activity);
            }
        });
    }

    /**
     * Releases the held OSETFullVideo through destory.
     */
    public void onClose() {
        osetFullVideo.destory();
    }

}
