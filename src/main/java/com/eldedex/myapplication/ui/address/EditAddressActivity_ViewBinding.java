/*
 * Binds the edit screen's layout views to the activity's fields, routes taps to its click
 * handlers, and undoes all of it in unbind. The one-argument constructor searches the window's
 * decor view. Every lookup is required, so a missing id makes binding fail. Click listeners are
 * debounced, and each view that carries one is kept so unbind can detach it.
 */
package com.eldedex.myapplication.ui.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View addressLlayoutView;

  private View saveBtnView;

  /**
   * The back icon has no field on the activity; this reference exists only so unbind can remove
   * its listener.
   */
  private View gobackView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.viewTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.viewTitleBar_title_tv, "field 'viewTitleBarTitleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.addressInfo_name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.addressInfo_phone_et, "field 'phoneEt'", EditText.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.addressInfo_province_tv, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.addressInfo_city_tv, "field 'cityTv'", TextView.class);
    target.countyTv = Utils.findRequiredViewAsType(source, R.id.addressInfo_county_tv, "field 'countyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressInfo_address_llayout, "field 'addressLlayout' and method 'onClick'");
    target.addressLlayout = Utils.castView(view, R.id.addressInfo_address_llayout, "field 'addressLlayout'", LinearLayout.class);
    addressLlayoutView = view;
    // A tap on the address row goes to onClick, which opens the region picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.detailedEv = Utils.findRequiredViewAsType(source, R.id.addressInfo_detailed_et, "field 'detailedEv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addressInfo_save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.addressInfo_save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back icon and the save button share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.viewTitleBar_goback_imgv, "method 'onViewClicked'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first sets target to null. Fields are cleared and listeners
    // removed, so neither side keeps holding the other.
    EditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarTitleTv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.countyTv = null;
    target.addressLlayout = null;
    target.detailedEv = null;
    target.saveBtn = null;

    addressLlayoutView.setOnClickListener(null);
    addressLlayoutView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
