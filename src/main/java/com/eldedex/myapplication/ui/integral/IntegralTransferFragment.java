/*
 * Shows the user's points balance with pull-to-refresh, places ads, and opens
 * IntegralTransferActivity with the balance. onRefresh requests the user's points, and onSuccess
 * stores the balance in integralNumber and shows it. The transfer button passes that value on as
 * the "integralNumber" extra that the activity reads.
 */
package com.eldedex.myapplication.ui.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.resultBean.IntegralUserResultBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import org.json.JSONObject;

public class IntegralTransferFragment extends BaseFgt implements OnRefreshListener {

    @BindView(R.id.integral_integralNumber_tv)
    TextView integralNumberTv;
    @BindView(R.id.bannerAdv_showContent_flayout)
    FrameLayout showAdvContentFlayout;
    @BindView(R.id.integral_refresh_smrlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.integral_integralTransfer_btn)
    Button integralTransferBtn;

    /**
     * Stays 0 until the first successful load, so tapping transfer before then shows the
     * insufficient-points toast.
     */
    double integralNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(this);
        // autoRefresh runs onRefresh, which sends the first points request.
        refreshLayout.autoRefresh();

        showInsertAdv();

        showBannerAdv(showAdvContentFlayout);
    }

    @Override
    @OnClick(R.id.integral_integralTransfer_btn)
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.integral_integralTransfer_btn){
            if (integralNumber<=0){
                showToast(getString(R.string.str_integralInsufficient));
            }else {
                Bundle bundle = new Bundle();
                // Passed as a double; the activity truncates it to an int for display and for its
                // limits.
                bundle.putDouble("integralNumber",integralNumber);
                startActivity(IntegralTransferActivity.class, bundle);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        IntegralHttp.getIntegralUser(this);
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_INTEGRAL_USER_URL.equals(url)) {
            // Only this URL ends the refresh, and both success and error end it, so the spinner
            // stops either way.
            refreshLayout.finishRefresh();
            IntegralUserResultBean integralUserResultBean = GsonUtils.jsonToBean(jsonObject.toString(), IntegralUserResultBean.class);
            integralNumber = integralUserResultBean.getData().getIntegral_score();
            // The double is shown as it is, so a balance of 12 displays as "12.0".
            integralNumberTv.setText(String.valueOf(integralNumber));
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_INTEGRAL_USER_URL.equals(url)) {
            refreshLayout.finishRefresh();
        }
    }
}
