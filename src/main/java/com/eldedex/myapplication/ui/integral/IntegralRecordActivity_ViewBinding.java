/*
 * Binds IntegralRecordActivity's points text, refresh layout and record list from its window, and
 * unbind clears those fields.
 */
package com.eldedex.myapplication.ui.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // The one-argument form looks up views in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.integralNumberTv = Utils.findRequiredViewAsType(source, R.id.integralList_integralNumber_tv, "field 'integralNumberTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integralList_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dataListRecv = Utils.findRequiredViewAsType(source, R.id.integralList_dataList_recv, "field 'dataListRecv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralNumberTv = null;
    target.refreshLayout = null;
    target.dataListRecv = null;
  }
}
