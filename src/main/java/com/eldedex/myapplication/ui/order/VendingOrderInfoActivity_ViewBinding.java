/*
 * Looks up the order detail views of VendingOrderInfoActivity in a source view and assigns them to
 * the activity's fields. It also sends clicks on the back button to the activity's onClick through
 * a debouncing listener. The one-argument constructor uses the window's decor view as that source.
 * unbind nulls every assigned field and detaches the click listener. It may run only once per
 * binding, since a second call finds target already null and throws.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

/**
 * Binds the detail views of VendingOrderInfoActivity and sends clicks on its back button to onClick.
 */
public class VendingOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private VendingOrderInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button later.
   */
  private View gobackView;

  public VendingOrderInfoActivity_ViewBinding(VendingOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VendingOrderInfoActivity_ViewBinding(final VendingOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted text names the field in that error.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_state_tv, "field 'stateTv'", TextView.class);
    target.machineNameTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_machineName_tv, "field 'machineNameTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_orderId_tv, "field 'orderIdTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_time_tv, "field 'timeTv'", TextView.class);
    target.orderContentLlayout = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_content_llayout, "field 'orderContentLlayout'", LinearLayout.class);
    target.countMoneyTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_countMoney_tv, "field 'countMoneyTv'", TextView.class);
    target.integralDeductionTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_integralDeduction_tv, "field 'integralDeductionTv'", TextView.class);
    target.actuallyPayTv = Utils.findRequiredViewAsType(source, R.id.vendOrderinfo_actuallyPay_tv, "field 'actuallyPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vendOrderinfo_goback_btn, "method 'onClick'");
    gobackView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VendingOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of touching the
    // activity again.
    this.target = null;

    target.stateTv = null;
    target.machineNameTv = null;
    target.orderIdTv = null;
    target.timeTv = null;
    target.orderContentLlayout = null;
    target.countMoneyTv = null;
    target.integralDeductionTv = null;
    target.actuallyPayTv = null;

    // The anonymous listener holds the activity, so removing it drops the last reference this
    // binding kept.
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
