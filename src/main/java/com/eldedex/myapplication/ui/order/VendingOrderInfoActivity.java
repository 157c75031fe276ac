/*
 * Shows one vending-machine order in detail. initData takes the row passed in the intent and asks
 * MallHttp for that order's details by its order id. onSuccess parses the reply for that URL, and
 * setUiData fills in the status, machine name, order id, time, one inflated row per product and
 * the three money totals. An error reply shows the server message as a toast. If no row was
 * passed, no request is sent and the page keeps its layout defaults.
 */
package com.eldedex.myapplication.ui.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.resultBean.VendOrderInfoResultBean;
import com.eldedex.myapplication.bean.resultBean.VendOrderResultBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * @desc：售货机订单详情
 */
public class VendingOrderInfoActivity extends BaseAty {

    @BindView(R.id.vendOrderinfo_state_tv) TextView stateTv;
    @BindView(R.id.vendOrderinfo_machineName_tv) TextView machineNameTv;
    @BindView(R.id.vendOrderinfo_orderId_tv) TextView orderIdTv;
    @BindView(R.id.vendOrderinfo_time_tv) TextView timeTv;
    @BindView(R.id.vendOrderinfo_content_llayout) LinearLayout orderContentLlayout;
    @BindView(R.id.vendOrderinfo_countMoney_tv) TextView countMoneyTv;
    @BindView(R.id.vendOrderinfo_integralDeduction_tv) TextView integralDeductionTv;
    @BindView(R.id.vendOrderinfo_actuallyPay_tv) TextView actuallyPayTv;


    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_orderInfoTitle), true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The key RowsBean must match the one VendingMachineOrderFragment puts in the bundle.
        VendOrderResultBean.RowsBean rowsBean = (VendOrderResultBean.RowsBean) intent.getSerializableExtra("RowsBean");
        if (rowsBean != null) {
            // The activity is the callback, so the reply comes back to onSuccess or onError, told
            // apart by URL.
            MallHttp.getVendOrderDetails(rowsBean.getOrder_id(), VendingOrderInfoActivity.this);
        }
    }

    @Override
    @OnClick({R.id.vendOrderinfo_goback_btn})
    protected void onClick(View view) {
        // The base handling runs first, then the back button closes the page.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.vendOrderinfo_goback_btn:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_VEND_ORDER_DETAILS_URL.equals(url)) {
            VendOrderInfoResultBean resultBean = GsonUtils.jsonToBean(jsonObject.toString(), VendOrderInfoResultBean.class);
            setUiData(resultBean);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_VEND_ORDER_DETAILS_URL.equals(url)) {
            showToast(message);
        }
    }

    private void setUiData(VendOrderInfoResultBean resultBean) {
        VendOrderInfoResultBean.DataBean data = resultBean.getData();
        // Null data leaves the page unchanged with no message. A null order shows the order-error
        // toast instead.
        if (data != null) {
            VendOrderInfoResultBean.DataBean.OrderBean order = data.getOrder();
            if (order != null) {
                stateTv.setText(order.getO_state_str());
                machineNameTv.setText(order.getMchname());
                orderIdTv.setText(order.getOrder_id());
                timeTv.setText(order.getCreate_on_format());

                List<VendOrderInfoResultBean.DataBean.OrderBean.OrderDetailObjectListBean> orderDetailObjectListBeans = order.getOrder_detail_object_list();
                // Old product rows are removed first, so a second reply does not stack duplicates.
                orderContentLlayout.removeAllViews();
                // Each product's item view is inflated against the container without being
                // attached. Its layout params apply, and addView attaches it exactly once.
                for (VendOrderInfoResultBean.DataBean.OrderBean.OrderDetailObjectListBean bean : orderDetailObjectListBeans) {
                    //可以动态添加商品到布局中
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_vend_order_info_product, orderContentLlayout, false);
                    TextView producNametv = itemView.findViewById(R.id.itemVendOrderInfoProduct_productName_tv);
                    TextView payNumbertv = itemView.findViewById(R.id.itemVendOrderInfoProduct_payNumber_tv);
                    TextView pricetv = itemView.findViewById(R.id.itemVendOrderInfoProduct_price_tv);
                    producNametv.setText(bean.getProduct_name());
                    // Example: a count of 3 shows as x3.
                    payNumbertv.setText(String.format("x%s", bean.getProduct_count()));
                    // Locale.ENGLISH keeps the decimal separator a dot in every device locale.
                    // Example: a price of 2.5 shows as ￥2.50.
                    pricetv.setText(String.format(Locale.ENGLISH, "￥%.2f", bean.getProduct_price()));
                    orderContentLlayout.addView(itemView);
                }

                // The total, deduction and paid amount use the same two-decimal format as the
                // product prices.
                countMoneyTv.setText(String.format(Locale.ENGLISH, "￥%.2f", order.getTotal_fee()));
                // The deduction is shown with a minus sign. Example: 1.5 appears as -￥1.50.
                integralDeductionTv.setText(String.format(Locale.ENGLISH, "-￥%.2f", order.getDeduction_score()));
                actuallyPayTv.setText(String.format(Locale.ENGLISH, "￥%.2f", order.getPay_fee()));
            } else {
                showToast(getString(R.string.str_orderError));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vend_order_info;
    }

}
