/*
 * Binds MyFragment's four view fields by id and attaches a debounced click listener to each of the
 * five clickable rows, forwarding every click to the fragment's onClick. References to those rows
 * are kept so unbind can detach the listeners and clear the fields afterwards.
 */
package com.eldedex.myapplication.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * The clickable row views are held only so unbind can remove their listeners.
   */
  private View receiptAddressView;

  private View integralIllustrateView;

  private View integralRecordView;

  private View userAndPrivacyAgreementView;

  private View logoutView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myAvatarImgv = Utils.findRequiredViewAsType(source, R.id.my_avatar_imgv, "field 'myAvatarImgv'", ImageView.class);
    target.myNickNameTv = Utils.findRequiredViewAsType(source, R.id.my_nickName_tv, "field 'myNickNameTv'", TextView.class);
    target.showAdvContentFlayout = Utils.findRequiredViewAsType(source, R.id.bannerAdv_showContent_flayout, "field 'showAdvContentFlayout'", FrameLayout.class);
    View view;
    // The string names the bound method and is used in the error if the view with this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.my_receiptAddress_llayout, "method 'onClick'");
    receiptAddressView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs; each
    // listener passes the clicked view on, and the fragment tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integralIllustrate_llayout, "method 'onClick'");
    integralIllustrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integralRecord_llayout, "method 'onClick'");
    integralRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_userAndPrivacyAgreement_llayout, "method 'onClick'");
    userAndPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_logout_llayout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myAvatarImgv = null;
    target.myNickNameTv = null;
    target.showAdvContentFlayout = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment after unbinding.
    receiptAddressView.setOnClickListener(null);
    receiptAddressView = null;
    integralIllustrateView.setOnClickListener(null);
    integralIllustrateView = null;
    integralRecordView.setOnClickListener(null);
    integralRecordView = null;
    userAndPrivacyAgreementView.setOnClickListener(null);
    userAndPrivacyAgreementView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
