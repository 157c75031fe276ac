/*
 * Wraps each mall, order and address endpoint as a static method that delegates to
 * IntegralHttp.post. Every call here therefore gets the same token header and JSON body handling.
 * Paged lists take their matching send bean. Detail and confirm calls build a one-key map from the
 * order id instead of a bean.
 */
package com.eldedex.myapplication.http;

import com.eldedex.httpapi.ApiListener;
import com.eldedex.myapplication.bean.sendBean.CreateOrderSendBean;
import com.eldedex.myapplication.bean.sendBean.GetProductListSendBean;
import com.eldedex.myapplication.bean.sendBean.MallOrderSendBean;
import com.eldedex.myapplication.bean.sendBean.SaveAddressSendBean;
import com.eldedex.myapplication.bean.sendBean.VendOrderSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;

import java.util.Collections;

/**
 * 商城、订单与收货地址相关的请求
 */
public class MallHttp {

    // 保存收货地址
    public static void userReceSave(SaveAddressSendBean bean, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.USER_RECE_SAVE_URL, bean, apiListener);
    }

    // 获取收货地址
    public static void getUserReceInfo(ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.GET_USER_RECE_INFO_URL, Collections.emptyMap(), apiListener);
    }

    // 积分商品列表
    public static void getIntegralProductPageList(GetProductListSendBean bean, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.GET_INTEGRAL_PRODUCT_PAGE_LIST_URL, bean, apiListener);
    }

    // 积分下单
    public static void integralOrderSave(CreateOrderSendBean bean, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.INTEGRAL_ORDER_SAVE_URL, bean, apiListener);
    }

    // 商城订单列表
    public static void getMallOrderPagelist(MallOrderSendBean bean, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.GET_ORDER_PAGE_LIST_URL, bean, apiListener);
    }

    // 商城订单详情
    public static void getMallOderDetails(String orderid, ApiListener apiListener) {
        // The body is a one-entry map, so the id travels under the key orderid. orderStatusFinish
        // uses the same key.
        IntegralHttp.post(HttpUrlCommon.GET_ORDER_DETAILS_URL, Collections.singletonMap("orderid", orderid), apiListener);
    }

    // 确认收货
    public static void orderStatusFinish(String orderid, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.ORDER_STATUS_FINISH_URL, Collections.singletonMap("orderid", orderid), apiListener);
    }

    // 售货机订单列表
    public static void getVendMchOrderPageList(VendOrderSendBean bean, ApiListener apiListener) {
        IntegralHttp.post(HttpUrlCommon.GET_VEND_MCH_ORDER_PAGE_LIST_URL, bean, apiListener);
    }

    // 售货机订单详情
    public static void getVendOrderDetails(String orderId, ApiListener apiListener) {
        // Unlike the mall order calls, this vending-machine detail call sends its id under
        // order_id, matching the order_id field of VendOrderInfoResultBean. Keep the two spellings
        // apart when editing.
        IntegralHttp.post(HttpUrlCommon.GET_VEND_ORDER_DETAILS_URL, Collections.singletonMap("order_id", orderId), apiListener);
    }
}
