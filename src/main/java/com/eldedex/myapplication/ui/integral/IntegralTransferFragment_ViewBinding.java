/*
 * The constructor runs against the fragment's inflated view. Each lookup there is required, so
 * binding fails at once if the layout lacks an id. unbind nulls the four fields and detaches the
 * button listener. A second unbind throws.
 */
package com.eldedex.myapplication.ui.integral;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

/**
 * Binds the balance, refresh layout, banner container and transfer button of
 * IntegralTransferFragment, and sends clicks on the button to its onClick.
 */
public class IntegralTransferFragment_ViewBinding implements Unbinder {
  private IntegralTransferFragment target;

  /**
   * This reference is kept only so unbind can remove the click listener from the button.
   */
  private View integralTransferBtnView;

  public IntegralTransferFragment_ViewBinding(final IntegralTransferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type. A layout
    // change therefore fails at bind time instead of leaving a null field.
    target.integralNumberTv = Utils.findRequiredViewAsType(source, R.id.integral_integralNumber_tv, "field 'integralNumberTv'", TextView.class);
    target.showAdvContentFlayout = Utils.findRequiredViewAsType(source, R.id.bannerAdv_showContent_flayout, "field 'showAdvContentFlayout'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is fetched as a plain View first, so the same object serves as both the typed
    // field and the listener host.
    view = Utils.findRequiredView(source, R.id.integral_integralTransfer_btn, "field 'integralTransferBtn' and method 'onClick'");
    target.integralTransferBtn = Utils.castView(view, R.id.integral_integralTransfer_btn, "field 'integralTransferBtn'", Button.class);
    integralTransferBtnView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a burst
    // of taps on transfer calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTransferFragment target = this.target;
    // Because target is cleared just below, a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralNumberTv = null;
    target.showAdvContentFlayout = null;
    target.refreshLayout = null;
    target.integralTransferBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps it reachable.
    integralTransferBtnView.setOnClickListener(null);
    integralTransferBtnView = null;
  }
}
