/*
 * Fills a FrameLayout with native feed views from the OSETInformation SDK object. showAdv first
 * clears the container, then asks the SDK for count items of size w by h. On loadSuccess it makes
 * the container visible and adds every returned view in list order. onClose destroys the SDK
 * object captured at construction.
 */
package com.eldedex.myapplication.adv;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;

import java.util.List;

public class OsetInformationAdv {

    static OsetInformationAdv osetInformationAdv;

    OSETInformation osetInformation;

    public OsetInformationAdv() {
        osetInformation = OSETInformation.getInstance();
    }

    public static OsetInformationAdv getInstance() {
        if (osetInformationAdv == null) {
            osetInformationAdv = new OsetInformationAdv();
        }
        return osetInformationAdv;
    }

    public void showAdv(Activity activity, int w, int h, int count, FrameLayout showFlayout) {
        // Clearing first keeps views from an earlier call from piling up when showAdv runs again
        // on the same container.
        showFlayout.removeAllViews();
        osetInformation.show(activity,
                w,
                h,
                "YOUR_INFORMATION_POSITION_ID",
                count,
                new OSETInformationListener() {
                    @Override
                    public void onShow(View view) {

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onItemError(String code, String msg) {

                    }

                    /*渲染失败*/
                    @Override
                    public void onRenderFail(View map) {
                        // Removes every child, so one failed item also drops any items that did
                        // render.
                        showFlayout.removeAllViews();
                    }

                    /*渲染完成*/
                    @Override
                    public void onRenderSuess(View map) {

                    }

                    @Override
                    public void onClick(View view) {

                    }

                    @Override
                    public void onClose(View view) {

                    }

                    /*加载成功*/
                    @Override
                    public void loadSuccess(List<View> views) {
                        // Visibility is set here rather than before loading, so a container the
                        // caller hid stays hidden until views arrive. An empty list still makes it
                        // visible, with no children.
                        showFlayout.setVisibility(View.VISIBLE);
                        for (View view : views) {
                            showFlayout.addView(view);
                        }
                    }

                    /*播放视频出错*/
                    @Override
                    public void onVideoPlayError(View map, String code, String msg) {
                        // Same full clear as on a render failure.
                        showFlayout.removeAllViews();
                    }
                });
    }

    public void onClose() {
        osetInformation.destory();
    }


}
