/*
 * Gives fragments default request callbacks, plus helpers that show the shared banner and
 * interstitial in the host activity. Both helpers pass getActivity(), so they should run only
 * while the fragment is attached. While detached, getActivity() returns null.
 */
package com.eldedex.myapplication.base;

import android.widget.FrameLayout;

import com.eldedex.baseframe.baseui.BaseFragment;
import com.eldedex.httpapi.ApiListener;
import com.eldedex.myapplication.adv.OsetBannerAdv;
import com.eldedex.myapplication.adv.OsetInsertAdv;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.utils.ErrorUtils;

import org.json.JSONObject;

/**
 * Base fragment that implements every ApiListener callback, for subclasses to override. onError
 * opens sign-in on a code 888 reply; the others are empty.
 */
public abstract class BaseFgt extends BaseFragment implements ApiListener {


    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {

    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        // 未登录(888)时跳转到登录界面
        if (ErrorUtils.checkedToLogin(json)) {
            startActivity(LoginActivity.class, null);
        }
    }

    @Override
    public void onRequestComplete(String url, int requestId) {
    }

    @Override
    public void onRequestStart(String url, int requestId) {
    }

    /*显示广告*/

    protected void showBannerAdv(FrameLayout frameLayout) {
        // Uses the same 0.17129 ratio as BaseAty, so banners shown from activities and from
        // fragments get the same setting.
        OsetBannerAdv.getInstance().showAdv(getActivity(), 0.17129, frameLayout);
    }

    protected void showInsertAdv() {
        OsetInsertAdv.getInstance().showAdv(getActivity());
    }

}
