/*
 * Confirms a single-product order before payment. initData turns the product row from the intent
 * into one ProductOrderBean with a count of 1 and shows its price as the points total. It then
 * fills the list and asks MallHttp for the user's receiving address, which onSuccess displays.
 * Tapping the address opens EditAddressActivity for a result, and a successful return fetches the
 * address again. Confirming, once an address has loaded, builds a CreateOrderSendBean of product
 * ids and counts, hands it to PayResultActivity and closes this screen.
 */
package com.eldedex.myapplication.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adapter.OrderConfirmAdapter;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.localBean.ProductOrderBean;
import com.eldedex.myapplication.bean.resultBean.GetProductListResultBean;
import com.eldedex.myapplication.bean.resultBean.UserAddressBean;
import com.eldedex.myapplication.bean.sendBean.CreateOrderSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.ui.address.EditAddressActivity;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderConfirmActivity extends BaseAty {
    public static final String TAG = "OrderConfirmActivity";
    @BindView(R.id.orderConfirm_userName_tv)
    TextView userNameTv;
    @BindView(R.id.orderConfirm_phone_tv)
    TextView phoneTv;
    @BindView(R.id.orderConfirm_detailedAddress_tv)
    TextView detailedAddressTv;
    @BindView(R.id.orderConfirm_orderList_recv)
    RecyclerView orderListRecv;
    @BindView(R.id.orderConfirm_countIntegral_tv)
    TextView countIntegralTv;
    OrderConfirmAdapter adapter;

    /**
     * Products of this order. The list is built in initData and read by both the adapter and
     * createOrder.
     */
    List<ProductOrderBean> productOrderBeans;
    /**
     * Sum of the product prices, shown in countIntegralTv. It is only changed in initData.
     */
    float countIntegral = 0;

    /**
     * Receiving address from the last successful fetch. It is null until then, and confirming does
     * nothing while it is null.
     */
    UserAddressBean.DataBean userAddress;

    /**
     * Request code for the address editor, matched again in onActivityResult.
     */
    static int EDIT_ADDRESS_INTENT_CODE = 0x65;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_confirmOrderTitle), true);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If no product was passed, the list stays empty and the total stays 0.
        GetProductListResultBean.RowsBean product = (GetProductListResultBean.RowsBean) intent.getSerializableExtra("RowsBean");

        productOrderBeans = new ArrayList<>();
        if (product != null) {
            ProductOrderBean bean = new ProductOrderBean();
            bean.setId(product.getProduct_id());
            bean.setProductUrl(product.getProduct_thumbnail());
            // The quantity is fixed at 1, so the total equals one unit price. For example, a price
            // of 120 is formatted from the float as "120.0" followed by the points unit.
            bean.setCountNumber(1);
            bean.setIntegral(String.valueOf(product.getProduct_price()));
            bean.setProductName(product.getProduct_name());
            countIntegral += product.getProduct_price();

            productOrderBeans.add(bean);
        }


        countIntegralTv.setText(String.format("%s" + getString(R.string.str_integral), countIntegral));
        adapter = new OrderConfirmAdapter(this, productOrderBeans);
        orderListRecv.setLayoutManager(new LinearLayoutManager(this));
        orderListRecv.setAdapter(adapter);
        // The address is requested after the list is set up, and confirming stays inert until it
        // arrives.
        MallHttp.getUserReceInfo(this);
    }

    @OnClick({R.id.orderConfirm_address_llayout, R.id.orderConfirm_confirmPayment_btn, R.id.viewTitleBar_goback_imgv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's back arrow is bound to this same handler and just closes the screen.
            case R.id.viewTitleBar_goback_imgv:
                finish();
                break;
            case R.id.orderConfirm_address_llayout:
                //编辑收货地址
                Bundle bundle = new Bundle();
                // The current address, which may be null, is passed so the editor can start from
                // it.
                bundle.putSerializable("address", userAddress);
                startActivityForResult(EditAddressActivity.class, bundle, EDIT_ADDRESS_INTENT_CODE);
                break;
            // Ignored until an address has loaded. productOrderBeans is set to a new list in
            // initData, so the address is the check that actually decides.
            case R.id.orderConfirm_confirmPayment_btn:
                //确认订单
                if (userAddress != null && productOrderBeans != null) {
                    //创建订单
                    createOrder();
                }
                break;
        }
    }

    private void createOrder() {
        CreateOrderSendBean createOrderSendBean = new CreateOrderSendBean();
        List<CreateOrderSendBean.DetailsBean> detailList = new ArrayList<>();
        // Only the id and count go into each detail line. The name, image and price are used only
        // for display on this screen.
        for (ProductOrderBean orderBean : productOrderBeans) {
            CreateOrderSendBean.DetailsBean detailsBean = new CreateOrderSendBean.DetailsBean();
            detailsBean.setProduct_id(orderBean.getId());
            detailsBean.setProduct_count(orderBean.getCountNumber());
            detailList.add(detailsBean);
        }
        createOrderSendBean.setDetails(detailList);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderSendBean", createOrderSendBean);
        // The order is not sent from this screen. The request bean goes to PayResultActivity, and
        // this activity finishes so that going back does not return here.
        startActivity(PayResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_USER_RECE_INFO_URL.equals(url)) {
            UserAddressBean userAddressBean = GsonUtils.jsonToBean(jsonObject.toString(), UserAddressBean.class);
            // userAddress is replaced even when data is null, so a reply without data also stops
            // confirming.
            UserAddressBean.DataBean data = userAddressBean.getData();
            userAddress = data;
            if (data != null) {
                userNameTv.setText(data.getRece_name());
                phoneTv.setText(userAddress.getRece_tel());
                detailedAddressTv.setText(new StringBuffer().append(userAddress.getProvince_name())
                        .append(userAddress.getCity_name())
                        .append(userAddress.getDistrict_name())
                        .append(userAddress.getRece_addr()));
            }
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_USER_RECE_INFO_URL.equals(url)) {
            showToast(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the address editor triggers a new fetch. Cancelling keeps the
        // address already shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_ADDRESS_INTENT_CODE) {
                //获取收货地址
                MallHttp.getUserReceInfo(this);
            }
        }
    }
}
