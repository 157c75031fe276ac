/*
 * Confirmation dialog for a points transfer, with confirm and close controls. Both listeners are
 * fields read at click time, so they can be set before or after createDialog. Each button runs its
 * listener and then dismisses. dismiss also drops the dialog reference, so after this method
 * closes the dialog, show does nothing until createDialog builds a fresh view.
 */
package com.eldedex.myapplication.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eldedex.customdialog.CustomDialog;
import com.eldedex.myapplication.R;

/**
 * @Description 积分转账的弹窗
 * @Package com.eldedex.myapplication.dialog
 * @ClassName: IntegraltransferDialog
 */
public class IntegraltransferDialog{
    CustomDialog dialog;

    public IntegraltransferDialog setOnConfirmBtnClickListener(View.OnClickListener onConfirmBtnClickListener) {
        this.onConfirmBtnClickListener = onConfirmBtnClickListener;
        return  this;
    }

    View.OnClickListener onConfirmBtnClickListener;
    View.OnClickListener onCloseClickListener;
    public IntegraltransferDialog setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return  this;
    }

    public IntegraltransferDialog createDialog(Context context) {
            if (dialog == null) {
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_integral_transfer, null);

                view.findViewById(R.id.integralTransferDialog_confirmTransfer_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onConfirmBtnClickListener != null) {
                            onConfirmBtnClickListener.onClick(view);
                        }
                        // Closing here goes through dismiss, which also clears the dialog
                        // reference.
                        dismiss();
                    }
                });

                view.findViewById(R.id.integralTransferDialog_close_imgv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCloseClickListener != null) {
                            onCloseClickListener.onClick(view);
                        }
                        dismiss();
                    }
                });
                // Built only when no dialog exists, so calling createDialog while one is held
                // keeps the current one and its view.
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
            // Clearing the reference lets the next createDialog inflate a new layout. A dialog
            // closed other than through this method keeps its reference and can be shown again
            // directly.
            dialog=null;
        }
    }
}
