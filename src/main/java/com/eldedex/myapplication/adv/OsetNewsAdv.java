/*
 * Opens the OSETNews SDK news screen with insert and banner slots configured. When the SDK reports
 * that reading time is over, it asks the server to credit points. The verify flag and both slot
 * ids are set on the shared SDK object before showNews runs. getInstance shares one wrapper
 * created on the first call.
 */
package com.eldedex.myapplication.adv;

import android.app.Activity;

import com.kc.openset.OSETNews;
import com.kc.openset.OSETNewsListener;
import com.eldedex.httpapi.ApiListener;
import com.eldedex.myapplication.bean.sendBean.SetIntegralSendBean;
import com.eldedex.myapplication.http.IntegralHttp;

public class OsetNewsAdv {

    static OsetNewsAdv osetNewsAdv;

    OSETNews osetNews;

    public OsetNewsAdv() {
        osetNews = OSETNews.getInstance();
    }

    public static OsetNewsAdv getInstance() {
        if (osetNewsAdv == null) {
            osetNewsAdv = new OsetNewsAdv();
        }
        return osetNewsAdv;
    }

    public void showAdv(Activity activity, int bannerTime, ApiListener apiListener) {

        osetNews.setVerfiy(true);
        osetNews.setInsertId("YOUR_INSERT_POSITION_ID");
        osetNews.setBannerId("YOUR_BANNER_POSITION_ID");
        osetNews.showNews(activity,
                "YOUR_NEWS_POSITION_ID",
                15,
                6,
                new OSETNewsListener() {
                    @Override
                    public void onTimeOver(String message) {
                        // 阅读时间到，发放积分
                        SetIntegralSendBean setIntegralSendBean = new SetIntegralSendBean();
                        // Unlike the full-video reward, this request sets an integral type and no
                        // video number. A new bean is built for each event, so earlier requests
                        // leave no values behind.
                        setIntegralSendBean.setInteType("10");
                        IntegralHttp.setPointsByWatchingAds(setIntegralSendBean, apiListener);
                    }

                    @Override
                    public void onClose() {
                    }
                });
    }

}
