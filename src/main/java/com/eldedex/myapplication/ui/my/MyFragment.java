/*
 * Runs the user-center screen. A refresh fetches the user's points information, which fills in the
 * avatar and nickname and stores the points-description text that the dialog shows later. initData
 * registers the refresh listener and then starts an automatic refresh, so onRefresh calls
 * IntegralHttp.getIntegralUser, and onSuccess or onError pick the matching branch by url. The
 * clickable rows open the address editor, the points dialog, the points record screen or the
 * bundled agreement page, or log the user out.
 */
package com.eldedex.myapplication.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldedex.baseframe.ActivityManager;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.resultBean.IntegralUserResultBean;
import com.eldedex.myapplication.bean.resultBean.UserAddressBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.dialog.IntegralIllustrateDialog;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.ui.address.EditAddressActivity;
import com.eldedex.myapplication.ui.integral.IntegralRecordActivity;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.ui.webView.WebViewActivity;
import com.eldedex.myapplication.utils.GlideUtils;
import com.eldedex.myapplication.utils.GsonUtils;
import com.eldedex.myapplication.utils.ShareUtils;

import org.json.JSONObject;

/**
 * 用户中心
 */

public class MyFragment extends BaseFgt implements OnRefreshListener {
    public static final String TAG = "MyFragment";
    @BindView(R.id.my_refresh_smrlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_avatar_imgv)
    ImageView myAvatarImgv;//头像
    @BindView(R.id.my_nickName_tv)
    TextView myNickNameTv;//昵称
    @BindView(R.id.bannerAdv_showContent_flayout)
    FrameLayout showAdvContentFlayout;

    /**
     * Text for the points-description dialog; it stays empty until a user-info request succeeds,
     * so an early tap shows an empty dialog.
     */
    String integralIllustrateStr="";

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();

        showInsertAdv();
        showBannerAdv(showAdvContentFlayout);

    }

    @OnClick({R.id.my_receiptAddress_llayout, R.id.my_integralIllustrate_llayout,//收货地址，积分说明
            R.id.my_integralRecord_llayout, R.id.my_logout_llayout,//积分记录，退出登录，
            R.id.my_userAndPrivacyAgreement_llayout})//用户协议和隐私协议
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the agreement case builds a bundle; the other targets are started with null.
        Bundle bundle=null;
        switch (v.getId()){
            case R.id.my_receiptAddress_llayout://收货地址
                // The address row does not open the editor directly; it first requests the saved
                // address, and onSuccess opens the editor only when that request succeeds.
                MallHttp.getUserReceInfo(this);
                break;
            case R.id.my_integralIllustrate_llayout://积分说明
                showIntegralIllustrateDialog();
                break;
            case R.id.my_integralRecord_llayout://积分记录
                startActivity(IntegralRecordActivity.class,null);
                break;
            case R.id.my_userAndPrivacyAgreement_llayout://用户协议和隐私协议
                bundle=new Bundle();
                bundle.putString("url","file:///android_asset/Agreement/UserAgreement/index.html");
                startActivity(WebViewActivity.class,bundle);
                break;
            case R.id.my_logout_llayout://退出登录
                // The stored token is removed before other activities are finished and the login
                // screen is started.
                ShareUtils.getInstance().delShare(ShareKey.tokenKey);
                ActivityManager.getInstance().finshExceptTopActivity();//除最顶部的Activity
                startActivity(LoginActivity.class,null);
                break;
        }
    }

    /**
     * 展示积分说明弹窗
     */
    private void showIntegralIllustrateDialog() {
        IntegralIllustrateDialog dialog=new IntegralIllustrateDialog();
        dialog.create(getContext(),integralIllustrateStr).show();
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if(HttpUrlCommon.GET_INTEGRAL_USER_URL.equals(url)){//获取用户信息
            IntegralUserResultBean bean=GsonUtils.jsonToBean(jsonObject.toString(), IntegralUserResultBean.class);
            IntegralUserResultBean.DataBean data = bean.getData();

            // Turns each two-character backslash-n sequence into a real line break, so the text
            // a\nb is shown on two lines.
            integralIllustrateStr=data.getScore_intro().replace("\\n","\n");

            IntegralUserResultBean.DataBean.UserBean userBean = data.getUser();
            // Avatar and nickname are updated only when a user object is present, but the refresh
            // indicator is finished either way.
            if(userBean!=null){
                GlideUtils.loadCircleImage(getContext(),userBean.getAvatarUrl(),myAvatarImgv);
                myNickNameTv.setText(userBean.getNick_name());
            }
            refreshLayout.finishRefresh();
        }else if(HttpUrlCommon.GET_USER_RECE_INFO_URL.equals(url)){//获取收货地址
            UserAddressBean bean=GsonUtils.jsonToBean(jsonObject.toString(),UserAddressBean.class);
            Bundle bundle=new Bundle();
            // The returned address data is passed to the editor under the key "address".
            bundle.putSerializable("address",bean.getData());
            startActivity(EditAddressActivity.class,bundle);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if(HttpUrlCommon.GET_INTEGRAL_USER_URL.equals(url)){
            // A failed user-info request must still end the pull-to-refresh indicator; a failed
            // address request only shows the message.
            refreshLayout.finishRefresh();
            showToast(message);
        }else if(HttpUrlCommon.GET_USER_RECE_INFO_URL.equals(url)){
            showToast(message);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        IntegralHttp.getIntegralUser(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }
}
