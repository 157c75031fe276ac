/*
 * Connects MallOrderFragment's refresh layout and RecyclerView fields to views found by id under
 * the given root, and sets them back to null on unbind.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

public class MallOrderFragment_ViewBinding implements Unbinder {
  private MallOrderFragment target;

  public MallOrderFragment_ViewBinding(MallOrderFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing from source or the view is
    // not of the given type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.viewDataList_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listRecv = Utils.findRequiredViewAsType(source, R.id.viewDataList_list_recv, "field 'listRecv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallOrderFragment target = this.target;
    // unbind may run only once. A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listRecv = null;
  }
}
