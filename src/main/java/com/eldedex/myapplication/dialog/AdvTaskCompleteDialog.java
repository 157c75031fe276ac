/*
 * Builds and shows a dialog announcing the points earned from an ad task, with an ad placed inside
 * it. create must run before show, because show and dismiss do nothing while the dialog is null.
 * Later create calls reuse the first dialog, so the points value they pass is ignored. The OK
 * button runs the caller's listener and then closes the dialog, and every dismissal reaches
 * onDismiss, which closes the ad.
 */
package com.eldedex.myapplication.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldedex.customdialog.CustomDialog;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adv.OsetInformationAdv;

/**
 * @Description 广告任务完成的弹窗
 * @Package com.eldedex.myapplication.dialog
 * @ClassName: AdvTaskCompleteDialog
 */
public class AdvTaskCompleteDialog  implements DialogInterface.OnDismissListener {

    CustomDialog dialog;

    public AdvTaskCompleteDialog create(Activity context, int integral) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_adv_task_complete_dialog,null);
            TextView integralTv = view.findViewById(R.id.advTaskDialog_integral_tv);
            FrameLayout advLayout = view.findViewById(R.id.advTaskDialog_adv_flayout);
            // Shows the earned amount with a plus sign followed by the str_integral text, so 20
            // gives "+20" and then that text.
            integralTv.setText(String.format("+%s%s", integral, context.getString(R.string.str_integral)));

            // 显示广告
            OsetInformationAdv.getInstance().showAdv(context, advLayout.getWidth(), 276, 1, advLayout);

            view.findViewById(R.id.advTaskDialog_ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onUnderstandBtnClickListener != null) {
                        onUnderstandBtnClickListener.onClick(view);
                    }
                    // Dismissing after the callback means the listener runs while the dialog is
                    // still open.
                    dismiss();
                }
            });
            dialog = new CustomDialog.Builder(context).setRootContentView(view).create();
            // Registering this object makes onDismiss run on every close path, not only the OK
            // button.
            dialog.setOnDismissListener(this);
        }
        return this;
    }

    /**
     * Optional, and read when the button is clicked, so it may be set before or after create.
     */
    View.OnClickListener onUnderstandBtnClickListener;

    public AdvTaskCompleteDialog setOnUnderstandBtnClickListener(View.OnClickListener onUnderstandBtnClickListener) {
        this.onUnderstandBtnClickListener = onUnderstandBtnClickListener;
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

    //=================================================================
    // 对话框消失了
    //=================================================================
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        OsetInformationAdv.getInstance().onClose();
    }
}
