/*
 * Loads and plays a full-screen video through the OSETFullVideo SDK object. When a reward is
 * reported, it asks the server to credit points for that video. getInstance returns one shared
 * wrapper. loadAdv registers a listener whose onLoad shows the video, so from the caller's side
 * loading and showing are a single call. onClose destroys the SDK object held since construction.
 */
package com.eldedex.myapplication.adv;

import android.app.Activity;

import com.kc.openset.OSETFullVideo;
import com.kc.openset.OSETVideoListener;
import com.eldedex.httpapi.ApiListener;
import com.eldedex.myapplication.bean.sendBean.SetIntegralSendBean;
import com.eldedex.myapplication.http.IntegralHttp;

public class OsetFullVideoAdv {

    /**
     * Shared wrapper, created on the first getInstance call and reused by every later call.
     */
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
     * Loads a full-screen video for the activity. onLoad plays it, and onReward requests the points
     * of video videoNo through IntegralHttp, with the outcome going to apiListener. The other
     * events are only printed to standard output.
     */
    public void loadAdv(Activity activity, int videoNo, ApiListener apiListener) {
        osetFullVideo.load(activity, "YOUR_FULL_VIDEO_POSITION_ID", new OSETVideoListener() {

            @Override
            public void onReward(String extStr) {
                System.out.println("onReward:" + extStr);
                // 视频观看完成，发放积分
                SetIntegralSendBean setIntegralSendBean = new SetIntegralSendBean();
                // A new send bean is built for each reward, so each credit request carries only
                // this call's videoNo. The videoNo and apiListener used here are the ones captured
                // from the loadAdv call that registered this listener.
                setIntegralSendBean.setVideo_no(videoNo);
                IntegralHttp.setPointsByWatchingAds(setIntegralSendBean, apiListener);
            }

            @Override
            public void onLoad() {
                System.out.println("onLoad:");
                // Showing waits for onLoad, so nothing is displayed if loading never succeeds. In
                // that case onError only prints.
                osetFullVideo.showAd(activity);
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

            @Override
            public void onShow() {
                System.out.println("onShow:");
            }
        });
    }

    public void onClose() {
        osetFullVideo.destory();
    }

}
