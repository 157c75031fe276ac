/*
 * Shows an explanation of points in a dialog with a close icon. Content from a string resource or
 * from a plain string both go through the String overload. The view is built only on the first
 * create call, so content passed later is ignored while the same instance lives. show and dismiss
 * do nothing until create has run.
 */
package com.eldedex.myapplication.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldedex.customdialog.CustomDialog;
import com.eldedex.myapplication.R;

/**
 * @Description 积分的说明弹窗
 * @Package com.eldedex.myapplication.dialog
 * @ClassName: IntegralIllustrateDialog
 */
public class IntegralIllustrateDialog {
    CustomDialog dialog;

    public IntegralIllustrateDialog create(Context context, int contentRid) {
        // Resolves the resource id through the context, so an invalid id throws before any view is
        // built.
        return create(context, context.getString(contentRid));
    }

    public IntegralIllustrateDialog create(Context context, String content) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_integral_illustrate, null);
            TextView contentTv = view.findViewById(R.id.integralIllustrateDialog_content_tv);
            contentTv.setText(content);
            view.findViewById(R.id.integralIllustrateDialog_close_imgv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            dialog = new CustomDialog.Builder(context)
                    .setRootContentView(view)
                    .create();
        }
        return this;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
