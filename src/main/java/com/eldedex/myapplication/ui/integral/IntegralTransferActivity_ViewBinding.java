/*
 * Binds the transfer screen's six views from its window and routes the minus, plus and confirm
 * buttons to the activity's shared onClick. The button views are kept in fields so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.eldedex.myapplication.ui.integral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class IntegralTransferActivity_ViewBinding implements Unbinder {
  private IntegralTransferActivity target;

  private View reduceBtnView;

  private View addBtnView;

  private View confirmBtnView;

  public IntegralTransferActivity_ViewBinding(IntegralTransferActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralTransferActivity_ViewBinding(final IntegralTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing, and castView fails if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.IntegralTransfer_reduce_btn, "field 'reduceBtn' and method 'onClick'");
    target.reduceBtn = Utils.castView(view, R.id.IntegralTransfer_reduce_btn, "field 'reduceBtn'", Button.class);
    reduceBtnView = view;
    // The debouncing listener drops rapid repeat taps and forwards the rest, so onClick tells the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Fields without click handlers are looked up and cast in one call.
    target.integralNumberEt = Utils.findRequiredViewAsType(source, R.id.IntegralTransfer_integralNumber_et, "field 'integralNumberEt'", EditText.class);
    target.currentIntegralNumberTv = Utils.findRequiredViewAsType(source, R.id.IntegralTransfer_currentIntegralNumber_tv, "field 'currentIntegralNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.IntegralTransfer_add_btn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.IntegralTransfer_add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.integral_phoneNumber_et, "field 'phoneNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.integral_confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.integral_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.reduceBtn = null;
    target.integralNumberEt = null;
    target.currentIntegralNumberTv = null;
    target.addBtn = null;
    target.phoneNumberEt = null;
    target.confirmBtn = null;

    // Detaching the listeners stops the debouncing wrappers from calling onClick on an activity
    // whose views are gone.
    reduceBtnView.setOnClickListener(null);
    reduceBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
