/*
 * Links OrderRecordFragment's annotated fields and click method to the views in its layout, and
 * undoes the link on unbind. The constructor finds each view by id under source and casts it to
 * the field's type. Clicks on both tabs go through a DebouncingOnClickListener to target.onclick.
 * The two clickable views are kept so unbind can detach their listeners. Unbind clears the fields
 * and may run only once.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class OrderRecordFragment_ViewBinding implements Unbinder {
    private OrderRecordFragment target;

    private View vendingMachineOrderTvView;
    private View mallOrderTvView;

    public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
        this.target = target;

        View view;
        // If a required view is absent or of the wrong type, the lookup throws, and the quoted
        // text names the field or method in the message.
        view = Utils.findRequiredView(source, R.id.orderEcord_vendingMachineOrder_tv, "field 'vendingMachineOrderTv' and method 'onclick'");
        target.vendingMachineOrderTv = Utils.castView(view, R.id.orderEcord_vendingMachineOrder_tv, "field 'vendingMachineOrderTv'", TextView.class);
        vendingMachineOrderTvView = view;
        // Quick repeated clicks are dropped, so a double tap does not start two fragment
        // transactions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderEcord_mallOrder_tv, "field 'mallOrderTv' and method 'onclick'");
        target.mallOrderTv = Utils.castView(view, R.id.orderEcord_mallOrder_tv, "field 'mallOrderTv'", TextView.class);
        mallOrderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.showContentFlayout = Utils.findRequiredViewAsType(source, R.id.bannerAdv_showContent_flayout, "field 'showContentFlayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrderRecordFragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vendingMachineOrderTv = null;
        target.mallOrderTv = null;
        target.showContentFlayout = null;

        // Removing the listeners stops the views holding the fragment through the anonymous
        // classes that capture target.
        vendingMachineOrderTvView.setOnClickListener(null);
        vendingMachineOrderTvView = null;
        mallOrderTvView.setOnClickListener(null);
        mallOrderTvView = null;
    }
}
