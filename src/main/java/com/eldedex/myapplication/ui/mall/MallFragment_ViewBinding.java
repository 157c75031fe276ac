/*
 * Binds MallFragment's three annotated view fields by looking each one up by id in the source
 * view, requiring it to exist with the expected type. unbind clears those fields and the stored
 * target.
 */
package com.eldedex.myapplication.ui.mall;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mallMain_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listRecv = Utils.findRequiredViewAsType(source, R.id.mallMain_list_recv, "field 'listRecv'", RecyclerView.class);
    target.showAdvContentFlayout = Utils.findRequiredViewAsType(source, R.id.bannerAdv_showContent_flayout, "field 'showAdvContentFlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listRecv = null;
    target.showAdvContentFlayout = null;
  }
}
