/*
 * Wraps each user, integral and task endpoint as a static method that hands its URL, body and
 * listener to the shared post helper, which MallHttp also uses. post sets the token header from
 * ShareUtils, turns the body into JSON and sends it. Results reach the caller only through the
 * ApiListener, whose callbacks carry the URL. LoginActivity uses that URL to tell replies apart.
 */
package com.eldedex.myapplication.http;

import com.eldedex.httpapi.ApiListener;
import com.eldedex.httpapi.ApiTools;
import com.eldedex.myapplication.bean.sendBean.IntegralRecordSendBean;
import com.eldedex.myapplication.bean.sendBean.IntegralTransferSendBean;
import com.eldedex.myapplication.bean.sendBean.LoginSendBean;
import com.eldedex.myapplication.bean.sendBean.SendSmsSendBean;
import com.eldedex.myapplication.bean.sendBean.SetIntegralSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.utils.GsonUtils;
import com.eldedex.myapplication.utils.ShareUtils;

import java.util.Collections;

/**
 * 用户、积分与任务相关的请求
 */
public class IntegralHttp {

    /**
     * Sends body as JSON with the stored token as header. ApiTools clears the header once the
     * request completes, so it is set again before every request.
     */
    static void post(String url, Object body, ApiListener apiListener) {
        // The token is read on every call, so a token saved at login applies to the next request
        // with no restart. Before login, the header carries whatever ShareUtils returns for a
        // missing key.
        ApiTools.getInstance().setHeader(HttpUrlCommon.HTTP_HEADER_TOKEN_KEY,
                ShareUtils.getInstance().getString(ShareKey.tokenKey), true);
        // The method returns nothing, so the outcome reaches the caller only through apiListener.
        ApiTools.getInstance().post(url, GsonUtils.getInstance().toJson(body), apiListener);
    }

    // 发送短信验证码
    public static void sendSms(SendSmsSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.SEND_SMS_URL, bean, apiListener);
    }

    // 注册
    public static void register(LoginSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.REGISTER_URL, bean, apiListener);
    }

    // 登录
    public static void login(LoginSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.LOGIN_URL, bean, apiListener);
    }

    // 获取用户信息
    public static void getIntegralUser(ApiListener apiListener) {
        // Endpoints with no parameters pass an empty map instead of null, so post always has an
        // object to turn into JSON. getPointsByWatchingAds and MallHttp.getUserReceInfo follow the
        // same pattern.
        post(HttpUrlCommon.GET_INTEGRAL_USER_URL, Collections.emptyMap(), apiListener);
    }

    // 视频任务待领取积分查询
    public static void getPointsByWatchingAds(ApiListener apiListener) {
        post(HttpUrlCommon.GET_POINTS_BY_WATCHING_ADS_URL, Collections.emptyMap(), apiListener);
    }

    // 完成广告任务获取积分
    public static void setPointsByWatchingAds(SetIntegralSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.SET_POINTS_BY_WATCHING_ADS_URL, bean, apiListener);
    }

    // 积分明细
    public static void getIntegralDetailsInfoList(IntegralRecordSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.GET_INTEGRAL_DETAILS_INFO_LIST_URL, bean, apiListener);
    }

    // 积分转账
    public static void integralTransfer(IntegralTransferSendBean bean, ApiListener apiListener) {
        post(HttpUrlCommon.POINT_TRANSFER_URL, bean, apiListener);
    }
}
