/*
 * Sign-in reward dialog showing the earned vitality value, a highlighted count of continuous days
 * and an embedded ad. create builds the view once and must come before show; later create calls
 * keep the first values. The get-more-points button runs the caller's listener and then closes the
 * dialog. Every dismissal reaches onDismiss, which closes the ad.
 */
package com.eldedex.myapplication.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldedex.customdialog.CustomDialog;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adv.OsetInformationAdv;

/**
 * @Description 签到的弹窗
 * @Package com.eldedex.myapplication.dialog
 * @ClassName: SignInDialog
 */
public class SignInDialog implements DialogInterface.OnDismissListener {

    CustomDialog dialog;


    public SignInDialog create(Activity context, int vitalityValue, int continuousDays, int totalDays) {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_signin_dialog,null);
            TextView vitalityValueTv = view.findViewById(R.id.sgniInDialog_integral_tv);
            TextView signInDateTv = view.findViewById(R.id.sgniInDialog_integralDate_tv);
            FrameLayout advLayout = view.findViewById(R.id.sgniInDialog_adv_flayout);
            // The value gets a leading plus, so 15 gives "+15".
            vitalityValueTv.setText(String.format("+%s", vitalityValue));

            // 显示广告
            OsetInformationAdv.getInstance().showAdv(context, advLayout.getWidth(), 276, 1, advLayout);

            // Fills str_contSignInShow with continuousDays and then totalDays. The spans below
            // assume the days number starts at character 5 of the formatted text.
            SpannableString spannable = new SpannableString(String.format(context.getString(R.string.str_contSignInShow),continuousDays,totalDays));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F4514D"));
            // The span covers as many characters as continuousDays has digits, so 12 covers
            // characters 5 to 7. If the formatted text is shorter than that end, setSpan throws.
            spannable.setSpan(colorSpan,5,5+String.valueOf(continuousDays).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(1.5f);
            // Same range as the colour span, enlarging the days number to 1.5 times the
            // surrounding text size.
            spannable.setSpan(relativeSizeSpan,5,5+String.valueOf(continuousDays).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            signInDateTv.setText(spannable);
            view.findViewById(R.id.sgniInDialog_getMoreIntegral_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getMoreIntegralBtnClickListener != null) {
                        getMoreIntegralBtnClickListener.onClick(view);
                    }
                    // Closing after the callback lets the listener act while the dialog is still
                    // shown.
                    dismiss();
                }
            });
            dialog = new CustomDialog.Builder(context).setRootContentView(view).create();
            // Routes every close path to onDismiss so the ad is closed.
            dialog.setOnDismissListener(this);
        }
        return this;
    }

    /**
     * Read when the button is clicked, so it may be set before or after create.
     */
    View.OnClickListener getMoreIntegralBtnClickListener;

    public SignInDialog setGetMoreIntegralBtnClickListener(View.OnClickListener getMoreIntegralBtnClickListener) {
        this.getMoreIntegralBtnClickListener = getMoreIntegralBtnClickListener;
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
