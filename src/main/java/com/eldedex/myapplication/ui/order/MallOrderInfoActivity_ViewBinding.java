/*
 * Connects MallOrderInfoActivity's annotated fields to views in its layout and sends clicks on the
 * confirm-receipt button to the activity's onClick. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one accepts any root. The button is also kept
 * in its own field, so unbind can detach the click listener after the activity's fields have been
 * set to null.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class MallOrderInfoActivity_ViewBinding implements Unbinder {
  private MallOrderInfoActivity target;

  /**
   * Held separately because unbind sets target.confirmReceiptBtn to null before it removes the
   * listener.
   */
  private View confirmReceiptBtnView;

  public MallOrderInfoActivity_ViewBinding(MallOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderInfoActivity_ViewBinding(final MallOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_infoAddress_tv, "field 'addressTv'", TextView.class);
    target.listContentLlayout = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_purchaseListContent_llayout, "field 'listContentLlayout'", LinearLayout.class);
    target.deductionIntegralTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_deductionIntegral_tv, "field 'deductionIntegralTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_orderState_tv, "field 'orderStateTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_courierCompanyName_tv, "field 'companyNameTv'", TextView.class);
    target.courierNumberTv = Utils.findRequiredViewAsType(source, R.id.mallOrderInfo_courierNumber_tv, "field 'courierNumberTv'", TextView.class);
    // A single lookup serves both the field and the click binding, and castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.mallOrderInfo_confirmReceipt_btn, "field 'confirmReceiptBtn' and method 'onClick'");
    target.confirmReceiptBtn = Utils.castView(view, R.id.mallOrderInfo_confirmReceipt_btn, "field 'confirmReceiptBtn'", Button.class);
    confirmReceiptBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks before passing a click on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderInfoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.listContentLlayout = null;
    target.deductionIntegralTv = null;
    target.orderStateTv = null;
    target.companyNameTv = null;
    target.courierNumberTv = null;
    target.confirmReceiptBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    confirmReceiptBtnView.setOnClickListener(null);
    confirmReceiptBtnView = null;
  }
}
