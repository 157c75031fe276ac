/*
 * Saves an integral order and shows whether it went through. initData reads the
 * CreateOrderSendBean passed in the intent, sends it with MallHttp.integralOrderSave, and loads an
 * information advert into showAdvContentFlayout. onSuccess and onError then receive the reply for
 * that URL. They fill in the order number, status icon, status text, amount line and title. A
 * missing bean ends setup with a toast before any request is made. Both back buttons close the
 * page.
 */
package com.eldedex.myapplication.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adv.OsetInformationAdv;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.resultBean.PayForResultBean;
import com.eldedex.myapplication.bean.sendBean.CreateOrderSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import org.json.JSONObject;

/**
 * @desc：支付结果页面
 */
public class PayResultActivity extends BaseAty {

    @BindView(R.id.viewTitleBar_title_tv) TextView titleTv;
    @BindView(R.id.payResult_orderNumber_tv) TextView orderNumberTv;
    @BindView(R.id.payResult_payResult_imgv)ImageView payResultImgv;
    @BindView(R.id.payResult_payStatus_tv) TextView payStatusTv;
    @BindView(R.id.payResult_payIntegral_tv) TextView payIntegralTv;
    @BindView(R.id.payResult_advContent_flayout) FrameLayout showAdvContentFlayout;

    public static final String TAG = "PayResultActivity";
    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_payResultTitle), true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The key must match the one the sender used. A different key gives null and the error
        // toast below.
        CreateOrderSendBean createOrderSendBean = (CreateOrderSendBean) intent.getSerializableExtra("createOrderSendBean");
        if (createOrderSendBean == null) {
            showToast(getString(R.string.str_orderError));
            return;
        }
        // The activity is passed as the callback, so the result arrives in onSuccess or onError
        // below, told apart by URL.
        MallHttp.integralOrderSave(createOrderSendBean, PayResultActivity.this);

        //展示信息流广告
        OsetInformationAdv.getInstance()
                .showAdv(PayResultActivity.this, showAdvContentFlayout.getWidth(), 300, 1, showAdvContentFlayout);
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        // The base class handles the reply first. Only replies for the order-save URL change this
        // page.
        if (HttpUrlCommon.INTEGRAL_ORDER_SAVE_URL.equals(url)) {
            PayForResultBean payForResultBean = GsonUtils.jsonToBean(jsonObject.toString(), PayForResultBean.class);
            PayForResultBean.DataBean data = payForResultBean.getData();
            // With null data the page keeps its layout defaults and the original title.
            if (data != null) {
                orderNumberTv.setText(String.format("%s：%s", getString(R.string.str_orderNumber), data.getOrderid()));
                // The selected state on the icon marks success, and onError clears it.
                payResultImgv.setSelected(true);
                payStatusTv.setText(getString(R.string.str_paySuccess));
                // Example: a total_fee of 100 shows as 100 followed by the integral label string.
                payIntegralTv.setText(String.format("%s%s", data.getTotal_fee(), getString(R.string.str_integral)));
                setTitleBar(getString(R.string.str_paySuccessTitle), true);
            }
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.INTEGRAL_ORDER_SAVE_URL.equals(url)) {
            // On failure a literal 无 fills the order number slot.
            orderNumberTv.setText(String.format("%s：无", getString(R.string.str_orderNumber)));
            payResultImgv.setSelected(false);
            payStatusTv.setText(getString(R.string.str_payFail));
            // The server's reason is shown where the integral amount would be.
            payIntegralTv.setText(message);
            setTitleBar(getString(R.string.str_payErrorTitle), true);
        }
    }

    /**
     * Both back buttons share one case and finish the activity, after the base onClick has run.
     */
    @Override
    @OnClick({R.id.payResult_goback_imgvbtn, R.id.viewTitleBar_goback_imgv})
    protected void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.viewTitleBar_goback_imgv:
            case R.id.payResult_goback_imgvbtn:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_result;
    }

}
