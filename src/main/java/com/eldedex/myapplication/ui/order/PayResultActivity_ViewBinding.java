/*
 * Binds PayResultActivity's six annotated view fields and its two back buttons to the layout, and
 * releases them on unbind. The one-argument constructor searches from the window's decor view, so
 * it can succeed only once the content view has been set. The two-argument form accepts any root.
 * Each required view is found by id and cast to its field's type. Both buttons pass debounced
 * clicks to target.onClick. The button views are kept so unbind can remove their listeners.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;

    private View payResultGobackView;
    private View titleBarGobackView;

    public PayResultActivity_ViewBinding(PayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent under source or the view is not the
        // named type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.viewTitleBar_title_tv, "field 'titleTv'", TextView.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.payResult_orderNumber_tv, "field 'orderNumberTv'", TextView.class);
        target.payResultImgv = Utils.findRequiredViewAsType(source, R.id.payResult_payResult_imgv, "field 'payResultImgv'", ImageView.class);
        target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.payResult_payStatus_tv, "field 'payStatusTv'", TextView.class);
        target.payIntegralTv = Utils.findRequiredViewAsType(source, R.id.payResult_payIntegral_tv, "field 'payIntegralTv'", TextView.class);
        target.showAdvContentFlayout = Utils.findRequiredViewAsType(source, R.id.payResult_advContent_flayout, "field 'showAdvContentFlayout'", FrameLayout.class);
        // These views are bound only for their clicks, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.payResult_goback_imgvbtn, "method 'onClick'");
        payResultGobackView = view;
        // Debouncing drops rapid repeat taps, so finish is not requested twice from one double
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewTitleBar_goback_imgv, "method 'onClick'");
        titleBarGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // Rejects a second unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.orderNumberTv = null;
        target.payResultImgv = null;
        target.payStatusTv = null;
        target.payIntegralTv = null;
        target.showAdvContentFlayout = null;

        // Removing the listeners drops the references the anonymous classes hold to the activity
        // through target.
        payResultGobackView.setOnClickListener(null);
        payResultGobackView = null;
        titleBarGobackView.setOnClickListener(null);
        titleBarGobackView = null;
    }
}
