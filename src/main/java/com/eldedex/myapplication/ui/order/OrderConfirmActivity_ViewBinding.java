/*
 * Binds OrderConfirmActivity's text and list fields to views in its layout. It sends clicks on the
 * back arrow, the address row and the confirm button to the activity's single onClick, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can remove its
 * listener. unbind also sets the activity's fields to null and may be called only once.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * These three views have no matching activity field, so these references are the only way unbind
   * can reach them to detach their listeners.
   */
  private View gobackView;

  private View addressView;

  private View confirmPaymentBtnView;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.orderConfirm_userName_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.orderConfirm_phone_tv, "field 'phoneTv'", TextView.class);
    target.detailedAddressTv = Utils.findRequiredViewAsType(source, R.id.orderConfirm_detailedAddress_tv, "field 'detailedAddressTv'", TextView.class);
    target.orderListRecv = Utils.findRequiredViewAsType(source, R.id.orderConfirm_orderList_recv, "field 'orderListRecv'", RecyclerView.class);
    target.countIntegralTv = Utils.findRequiredViewAsType(source, R.id.orderConfirm_countIntegral_tv, "field 'countIntegralTv'", TextView.class);
    // Each clickable view is looked up as required, so a layout without the back arrow, address
    // row or confirm button fails when binding.
    view = Utils.findRequiredView(source, R.id.viewTitleBar_goback_imgv, "method 'onClick'");
    gobackView = view;
    // The same forwarding listener is repeated for each view. The id of the view passed as p0 is
    // what selects the branch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderConfirm_address_llayout, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderConfirm_confirmPayment_btn, "method 'onClick'");
    confirmPaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.phoneTv = null;
    target.detailedAddressTv = null;
    target.orderListRecv = null;
    target.countIntegralTv = null;

    // Detaching the listeners releases each anonymous listener's reference to the activity.
    gobackView.setOnClickListener(null);
    gobackView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    confirmPaymentBtnView.setOnClickListener(null);
    confirmPaymentBtnView = null;
  }
}
