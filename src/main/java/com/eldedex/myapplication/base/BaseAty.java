/*
 * Gives activities a shared title-bar setup, default request callbacks and a banner helper.
 * setTitleBar expects the current layout to contain the title-bar view ids. When the back button
 * is shown, it finishes the top activity through ActivityManager. showBannerAdv passes this
 * activity to the shared banner wrapper with a fixed ratio.
 */
package com.eldedex.myapplication.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldedex.baseframe.ActivityManager;
import com.eldedex.baseframe.baseui.BaseActivity;
import com.eldedex.httpapi.ApiListener;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adv.OsetBannerAdv;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.utils.ErrorUtils;

import org.json.JSONObject;

/**
 * Base activity that implements every ApiListener callback. onError opens sign-in on a code 888
 * reply; the others are empty. Subclasses override only the callbacks they need.
 */
public abstract class BaseAty extends BaseActivity implements ApiListener {


    public void setTitleBar(String title, boolean isShowGoback) {
        // findViewById returns null if the current layout lacks these ids. So setContentView must
        // already have run with a layout that includes them, or the calls below fail.
        TextView tv_title = findViewById(R.id.viewTitleBar_title_tv);
        ImageView imgv_goback = findViewById(R.id.viewTitleBar_goback_imgv);
        tv_title.setText(title);
        if (!isShowGoback) {
            // INVISIBLE rather than GONE keeps the button's layout space while hiding it.
            imgv_goback.setVisibility(View.INVISIBLE);
            return;
        }
        imgv_goback.setVisibility(View.VISIBLE);
        imgv_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().finshTopActivity();
            }
        });
    }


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
        OsetBannerAdv.getInstance().showAdv(this, 0.17129, frameLayout);
    }

}
