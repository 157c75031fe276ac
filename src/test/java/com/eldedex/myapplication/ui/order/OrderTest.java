/*
 * Follows the order flows, each checked against state prepared on the test server. These are:
 * confirming a mall product and going on to pay; the pay screen for a paid order and a refused
 * one; the orders tab's two lists across activity recreation; mall order details with receipt
 * confirmation; and vending orders with state colours and price details. signIn, saveAddress, earn
 * and direct api calls set the server state before a screen starts, so each screen reads what the
 * test just wrote. The order helper builds the createOrderSendBean extra that the pay screen
 * takes, the same key that confirmation passes on.
 */
package com.eldedex.myapplication.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.MainActivity;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.GetProductListResultBean;
import com.eldedex.myapplication.bean.resultBean.MallOrderResultBean;
import com.eldedex.myapplication.bean.resultBean.VendOrderResultBean;
import com.eldedex.myapplication.bean.sendBean.CreateOrderSendBean;
import com.eldedex.myapplication.ui.address.EditAddressActivity;
import com.eldedex.myapplication.ui.task.TaskFragment;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OrderTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds an order for one unit of the given product and stores it under createOrderSendBean,
     * the key the pay screen reads.
     */
    private static Bundle order(String productId) {
        CreateOrderSendBean.DetailsBean detail = new CreateOrderSendBean.DetailsBean();
        detail.setProduct_id(productId);
        detail.setProduct_count(1);
        CreateOrderSendBean bean = new CreateOrderSendBean();
        bean.setDetails(Collections.singletonList(detail));
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderSendBean", bean);
        return bundle;
    }

    @Test
    public void confirmShowsProductAddressAndGoesToPay() throws Exception {
        String token = signIn();
        saveAddress(token, "王五");
        // The product is built by hand with price 30, so one unit makes the confirm total 30.0
        // points.
        GetProductListResultBean.RowsBean product = new GetProductListResultBean.RowsBean();
        product.setProduct_id("P1001");
        product.setProduct_name("保温杯");
        product.setProduct_price(30);
        product.setStock(50);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RowsBean", product);
        OrderConfirmActivity confirm = start(OrderConfirmActivity.class, bundle);
        assertEquals("30.0积分", text(confirm, R.id.orderConfirm_countIntegral_tv));
        assertEquals(1, confirm.orderListRecv.getAdapter().getItemCount());
        assertEquals("王五", text(confirm, R.id.orderConfirm_userName_tv));
        // The address line joins province, city, county and street as stored by saveAddress.
        assertEquals("广东省广州市天河区中山路1号", text(confirm, R.id.orderConfirm_detailedAddress_tv));

        // The address editor returns RESULT_OK: the address is loaded again.
        click(confirm.findViewById(R.id.orderConfirm_address_llayout));
        Intent edit = nextStarted();
        assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());
        // The server address changes before the result arrives, so the new name appears only if
        // the screen reloads on RESULT_OK.
        saveAddress(token, "赵六");
        shadowOf(confirm).receiveResult(edit, Activity.RESULT_OK, null);
        settle();
        assertEquals("赵六", text(confirm, R.id.orderConfirm_userName_tv));

        // Confirming passes the order to the pay screen and finishes the confirm screen.
        click(confirm.findViewById(R.id.orderConfirm_confirmPayment_btn));
        Intent pay = nextStarted();
        assertEquals(PayResultActivity.class.getName(), pay.getComponent().getClassName());
        CreateOrderSendBean sent = (CreateOrderSendBean) pay.getSerializableExtra("createOrderSendBean");
        assertEquals("P1001", sent.getDetails().get(0).getProduct_id());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void payTakesPointsAndShowsOrder() throws Exception {
        String token = signIn();
        saveAddress(token, "王五");
        // earn(token, 3) gives exactly the 30 points that P1001 costs, so paying leaves 30 - 30 =
        // 0.
        earn(token, 3);
        PayResultActivity pay = start(PayResultActivity.class, order("P1001"));
        // The pay screen must show the id of the first order in the server's order list.
        String orderId = api("get_order_pagelist", "{\"page\":1,\"pagesize\":10}", token)
                .getJSONArray("rows").getJSONObject(0).getString("orderid");
        assertEquals("订单号：" + orderId, pay.orderNumberTv.getText().toString());
        assertEquals("30积分", pay.payIntegralTv.getText().toString());
        // A selected result image marks success; on failure it stays unselected.
        assertTrue(pay.payResultImgv.isSelected());
        assertEquals(pay.getString(R.string.str_paySuccessTitle), pay.titleTv.getText().toString());
        assertEquals(0, api("get_integral_user", "{}", token).getJSONObject("data").getInt("integral_score"));
        // The information-flow ad lands in its container.
        assertEquals(1, pay.showAdvContentFlayout.getChildCount());
    }

    @Test
    public void payFailureShowsServerReason() throws Exception {
        String token = signIn();
        saveAddress(token, "王五");
        // With no points earned the server refuses the order, and its reason takes the place of
        // the amount in the points label.
        PayResultActivity pay = start(PayResultActivity.class, order("P1001"));
        assertEquals("积分不足", pay.payIntegralTv.getText().toString());
        assertFalse(pay.payResultImgv.isSelected());
        assertEquals(pay.getString(R.string.str_payErrorTitle), pay.titleTv.getText().toString());
        // No order id came back, so the number label shows the "none" text after its prefix.
        assertEquals("订单号：无", pay.orderNumberTv.getText().toString());
    }

    @Test
    public void ordersPageSwitchesLists() throws Exception {
        signIn();
        OrderRecordFragment orders = tab(3, OrderRecordFragment.class);
        // The vending list is the sub-tab selected when the orders tab opens.
        assertTrue(orders.vendingMachineOrderTv.isSelected());
        assertNotNull(shownFragment(orders.getActivity(), VendingMachineOrderFragment.class));
        click(orders.mallOrderTv);
        assertTrue(orders.mallOrderTv.isSelected());
        assertNotNull(shownFragment(orders.getActivity(), MallOrderFragment.class));
        assertNull(shownFragment(orders.getActivity(), VendingMachineOrderFragment.class));
        click(orders.vendingMachineOrderTv);
        assertNull(shownFragment(orders.getActivity(), MallOrderFragment.class));

        // Recreated, as on rotation: the restored tabs and lists are taken back, not added again.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.main_order_tv));
        click(((OrderRecordFragment) shownFragment(main.get(), OrderRecordFragment.class)).mallOrderTv);
        main.recreate();
        settle();
        click(main.get().findViewById(R.id.main_order_tv));
        // After recreation each of these four fragment types must occur exactly once. A second
        // instance would mean a restored fragment was added again.
        List<Fragment> fragments = main.get().getSupportFragmentManager().getFragments();
        for (Class<?> type : new Class<?>[] {TaskFragment.class, OrderRecordFragment.class, VendingMachineOrderFragment.class, MallOrderFragment.class}) {
            assertEquals(type.getSimpleName(), 1, fragments.stream().filter(type::isInstance).count());
        }
        // The restored orders tab shows the vending list, not the mall list chosen before
        // recreation.
        assertTrue(shownFragment(main.get(), VendingMachineOrderFragment.class).getView().isShown());
        assertNull(shownFragment(main.get(), MallOrderFragment.class));
        assertNull(shownFragment(main.get(), TaskFragment.class));
    }

    @Test
    public void mallOrderDetailsAndReceipt() throws Exception {
        String token = signIn();
        saveAddress(token, "王五");
        earn(token, 2);
        // This creates a mall order for P1002 directly on the server. The 20 points from
        // earn(token, 2) pay for this order and the second one, at 10 points each.
        api("integral_order_save", "{\"details\":[{\"product_id\":\"P1002\",\"product_count\":1}]}", token);
        OrderRecordFragment orders = tab(3, OrderRecordFragment.class);
        click(orders.mallOrderTv);
        MallOrderFragment list = (MallOrderFragment) shownFragment(orders.getActivity(), MallOrderFragment.class);
        assertEquals(1, list.listRecv.getAdapter().getItemCount());
        // Pulling up finds no more orders; pulling down then still brings a new one.
        pullUp(list.refreshLayout, list.listRecv);
        // There is no next page, so currentPage stays at 1.
        assertEquals(1, list.currentPage);
        api("integral_order_save", "{\"details\":[{\"product_id\":\"P1002\",\"product_count\":1}]}", token);
        pullDown(list.refreshLayout, list.listRecv);
        // The pull-down reloads page 1 and picks up the second order.
        assertEquals(2, list.listRecv.getAdapter().getItemCount());
        // The first row's details button starts the info screen, with that row passed as RowsBean.
        click(list.listRecv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderEndordMall_details_btn));
        Intent intent = nextStarted();
        MallOrderResultBean.RowsBean row = (MallOrderResultBean.RowsBean) intent.getSerializableExtra("RowsBean");

        MallOrderInfoActivity info = Robolectric.buildActivity(MallOrderInfoActivity.class, intent).setup().get();
        settle();
        assertEquals(1, info.listContentLlayout.getChildCount());
        assertEquals("广东省广州市天河区中山路1号", info.addressTv.getText().toString());
        assertEquals("顺丰速运", info.companyNameTv.getText().toString());
        assertEquals("-10积分", info.deductionIntegralTv.getText().toString());
        // performClick is used instead of click so the button can be seen disabled at once, before
        // settle lets the request finish.
        info.confirmReceiptBtn.performClick();
        assertFalse(info.confirmReceiptBtn.isEnabled());
        settle();
        assertEquals(info.getString(R.string.str_confirmReceiptSuccess), toast());

        // Confirming a finished order is refused, and the button comes back.
        info.confirmReceiptBtn.setEnabled(true);
        click(info.confirmReceiptBtn);
        assertEquals("订单已完成", toast());
        // After the refusal the button is enabled again.
        assertTrue(info.confirmReceiptBtn.isEnabled());
        // The clicked row is the first order in the server's list.
        assertEquals(row.getOrderid(), api("get_order_pagelist", "{}", token).getJSONArray("rows").getJSONObject(0).getString("orderid"));
    }

    @Test
    public void vendingOrdersWithStateColoursAndDetails() throws Exception {
        // This fixed phone has three vending orders on the test server.
        signIn("13900000001");
        OrderRecordFragment orders = tab(3, OrderRecordFragment.class);
        VendingMachineOrderFragment list = (VendingMachineOrderFragment) shownFragment(orders.getActivity(), VendingMachineOrderFragment.class);
        assertEquals(3, list.listRecv.getAdapter().getItemCount());
        RecyclerView.Adapter<?> rows = list.listRecv.getAdapter();
        pullUp(list.refreshLayout, list.listRecv);
        // There is no second page, so currentPage stays at 1; pulling down then builds a new
        // adapter.
        assertEquals(1, list.currentPage);
        pullDown(list.refreshLayout, list.listRecv);
        assertNotSame(rows, list.listRecv.getAdapter());
        // Newest first: the refunded order (state 3).
        TextView state = list.listRecv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderEndordVending_state_tv);
        assertEquals("已退款", state.getText().toString());
        // The refunded state is drawn in the cardview shadow-start colour.
        assertEquals(list.getContext().getColor(R.color.cardview_shadow_start_color), state.getCurrentTextColor());
        // Scrolled while a refresh is under way: rows not bound yet still have their order.
        list.onRefresh(list.refreshLayout);
        // onRefresh is called directly and the list is scrolled before settle, so rows are bound
        // while the reload is still under way. The count must stay at 3.
        list.listRecv.scrollBy(0, 2000);
        settle();
        assertEquals(3, list.listRecv.getAdapter().getItemCount());

        // Position 2 is scrolled into view so its view holder exists before the click.
        list.listRecv.scrollToPosition(2);
        settle();
        click(list.listRecv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.orderEndordVending_details_btn));
        Intent intent = nextStarted();
        assertEquals("V202612010001", ((VendOrderResultBean.RowsBean) intent.getSerializableExtra("RowsBean")).getOrder_id());
        VendingOrderInfoActivity info = Robolectric.buildActivity(VendingOrderInfoActivity.class, intent).setup().get();
        settle();
        // Two line items total 11.80, and a points deduction of 2.00 leaves 11.80 - 2.00 = 9.80 to
        // pay.
        assertEquals(2, info.orderContentLlayout.getChildCount());
        assertEquals("￥11.80", info.countMoneyTv.getText().toString());
        assertEquals("-￥2.00", info.integralDeductionTv.getText().toString());
        assertEquals("￥9.80", info.actuallyPayTv.getText().toString());
        // The back button finishes the screen.
        click(info.findViewById(R.id.vendOrderinfo_goback_btn));
        assertTrue(info.isFinishing());
    }
}
