/*
 * Fills VendingMachineOrderFragment's refresh layout and list fields from its layout, and clears
 * them on unbind. Each view is found by id under source and cast to its field type, and the lookup
 * fails if a view is absent. No click handlers are attached, so unbind only clears the two fields
 * and rejects a second call.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eldedex.myapplication.R;

public class VendingMachineOrderFragment_ViewBinding implements Unbinder {
    private VendingMachineOrderFragment target;

    public VendingMachineOrderFragment_ViewBinding(VendingMachineOrderFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.viewDataList_refresh_smrlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listRecv = Utils.findRequiredViewAsType(source, R.id.viewDataList_list_recv, "field 'listRecv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VendingMachineOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.listRecv = null;
    }
}
