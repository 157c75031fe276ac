/*
 * Shows one mall order's details and lets the user confirm receipt. initData reads the order row
 * passed by the list screen, keeps its order id and requests the details. onSuccess sends the
 * details reply to setUiData, which fills in the receiver, address, product lines, deducted
 * points, order state and courier fields. The confirm-receipt button sends a finish request with
 * the saved id and disables itself until a reply comes. An error re-enables the button, while a
 * success only shows a toast and leaves it disabled.
 */
package com.eldedex.myapplication.ui.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.resultBean.MallOrderInfoResultBean;
import com.eldedex.myapplication.bean.resultBean.MallOrderResultBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

public class MallOrderInfoActivity extends BaseAty {
    @BindView(R.id.mallOrderInfo_name_tv)
    TextView nameTv;
    @BindView(R.id.mallOrderInfo_phone_tv)
    TextView phoneTv;
    @BindView(R.id.mallOrderInfo_infoAddress_tv)
    TextView addressTv;
    @BindView(R.id.mallOrderInfo_purchaseListContent_llayout)
    LinearLayout listContentLlayout;
    @BindView(R.id.mallOrderInfo_deductionIntegral_tv)
    TextView deductionIntegralTv;
    @BindView(R.id.mallOrderInfo_orderState_tv)
    TextView orderStateTv;
    @BindView(R.id.mallOrderInfo_courierCompanyName_tv)
    TextView companyNameTv;
    @BindView(R.id.mallOrderInfo_courierNumber_tv)
    TextView courierNumberTv;
    @BindView(R.id.mallOrderInfo_confirmReceipt_btn)
    Button confirmReceiptBtn;
    /**
     * Set in initData from the passed row and reused by the confirm-receipt request. It stays null
     * if no row was passed.
     */
    private String orderid;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mall_order_info;
    }

    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_orderInfoTitle),true);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The key "RowsBean" matches the one MallOrderFragment puts in its bundle.
        MallOrderResultBean.RowsBean bean= (MallOrderResultBean.RowsBean) intent.getSerializableExtra("RowsBean");
        if (bean!=null){
            orderid=bean.getOrderid();
            MallHttp.getMallOderDetails(bean.getOrderid(),this);
        }
    }

    @OnClick({R.id.mallOrderInfo_confirmReceipt_btn})
    @Override
    protected void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.mallOrderInfo_confirmReceipt_btn:
                //确认收货完成订单
                confirmReceiptBtn.setEnabled(false);
                MallHttp.orderStatusFinish(orderid,this);
                break;
        }
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_ORDER_DETAILS_URL.equals(url)){
            //初始化布局数据
            setUiData(GsonUtils.jsonToBean(jsonObject.toString(),MallOrderInfoResultBean.class));
        }else if (HttpUrlCommon.ORDER_STATUS_FINISH_URL.equals(url)){
            showToast(getString(R.string.str_confirmReceiptSuccess));
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        // Every failed request shows its message, but only a failed finish request restores the
        // button.
        showToast(message);
        if (HttpUrlCommon.ORDER_STATUS_FINISH_URL.equals(url)){
            confirmReceiptBtn.setEnabled(true);
        }
    }

    private void setUiData(MallOrderInfoResultBean resultBean){
        MallOrderInfoResultBean.DataBean data = resultBean.getData();
        if (data!=null){
            nameTv.setText(data.getRece_username());
            phoneTv.setText(data.getRece_tel());
            // Province, city, district and street address are joined with no separator into one
            // line.
            addressTv.setText(data.getProvince_name()+data.getCity_name()+data.getDistrict_name()+data.getRece_address());
            List<MallOrderInfoResultBean.DataBean.OrderDetailObjectListBean> listBeans = data.getOrder_detail_object_list();

            // The container is emptied before refilling so that a repeated details reply does not
            // duplicate product rows.
            listContentLlayout.removeAllViews();
            for (MallOrderInfoResultBean.DataBean.OrderDetailObjectListBean listBean:listBeans){
                // With attachToRoot set to false, the row takes the container's layout params but
                // is only attached by the addView below.
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_mall_order_info_product, listContentLlayout, false);
                TextView productNameTv=inflate.findViewById(R.id.orderInfoProduct_productName_tv);
                TextView payNumberTv=inflate.findViewById(R.id.orderInfoProduct_payNumber_tv);
                TextView integralTv=inflate.findViewById(R.id.orderInfoProduct_integral_tv);
                productNameTv.setText(listBean.getProduct_name());
                // Example: a count of 2 shows as "x2". The price is followed by the points unit
                // string.
                payNumberTv.setText(String.format("x%s",listBean.getProduct_count()));
                integralTv.setText(String.format("%s%s",listBean.getProduct_price(),getString(R.string.str_integral)));
                listContentLlayout.addView(inflate);
            }
            // The true fee is shown with a leading minus as the points deducted; for example, 300
            // shows as "-300" followed by the unit string.
            deductionIntegralTv.setText(String.format("-%s%s",data.getTrue_fee(),getString(R.string.str_integral)));
            orderStateTv.setText(data.getTotal_state_str());
            companyNameTv.setText(data.getExpress_name());
            courierNumberTv.setText(data.getExpress_No());
        }
    }
}
