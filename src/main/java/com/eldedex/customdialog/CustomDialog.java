/*
 * Dialog built through its nested Builder, which collects a title, message, content views, button
 * labels with listeners and cancel flags; create then inflates custom_dialog_layout and fills it.
 * Either a root content view replaces the whole layout, or the dialog shows a title, a custom
 * content view or an HTML message, and up to two buttons, hiding each missing part together with
 * its separator line. Each shown button calls its listener and then dismisses the dialog.
 */
package com.eldedex.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @Description 自定义的AlertDialog
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * This is the constructor create uses, passing R.style.Dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only store values and return the builder for chaining, and nothing is inflated until
     * create, so calls may come in any order and a later call overwrites an earlier one.
     */
    public static class Builder {

        /**
         * Used by create to inflate the layout and by the int setters to resolve string resources,
         * so it must be non-null.
         */
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        String titleStr, messageStr, btnPositiveStr, btnNegativeStr;
        View contentView,rootContentView;
        DialogInterface.OnClickListener positiveOnClickListener, negativeOnClickListener;
        /**
         * Both default to true, so the dialog can be dismissed with back or by touching outside it
         * unless these are turned off.
         */
        boolean cancelable = true,touchOutsideCanceled=true;

        public Builder setTitle(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        /**
         * Resource-id overloads resolve the string through context.getString and delegate to the
         * String version.
         */
        public Builder setTitle(int stringId) {
            return setTitle(context.getString(stringId));
        }

        public Builder setMessage(String messageStr) {
            this.messageStr = messageStr;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getString(messageId));
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * When this is set, create ignores the title, message, contentView and buttons and shows
         * only this view.
         */
        public Builder setRootContentView(View rootContentView){
            this.rootContentView = rootContentView;
            return this;
        }

        public Builder setPositiveButton(String btnPositiveStr, DialogInterface.OnClickListener positiveOnClickListener) {
            this.btnPositiveStr = btnPositiveStr;
            this.positiveOnClickListener = positiveOnClickListener;
            return this;
        }

        public Builder setPositiveButton(int btnStringId, DialogInterface.OnClickListener positiveOnClickListener) {
            return setPositiveButton(context.getString(btnStringId), positiveOnClickListener);
        }

        public Builder setNegativeButton(String btnNegativeStr, DialogInterface.OnClickListener negativeOnClickListener) {
            this.btnNegativeStr = btnNegativeStr;
            this.negativeOnClickListener = negativeOnClickListener;
            return this;
        }

        public Builder setNegativeButton(int btnStringId, DialogInterface.OnClickListener negativeOnClickListener) {
            return setNegativeButton(context.getString(btnStringId), negativeOnClickListener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTouchOutsideCanceled(boolean touchOutsideCanceled) {
            this.touchOutsideCanceled = touchOutsideCanceled;
            return this;
        }

        /**
         * 创建一个customDialog对象
         *
         * @return customDialog
         */
        public CustomDialog create() {
            CustomDialog customDialog = new CustomDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
            customDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Root mode removes the frame's existing children and fills the frame with
            // rootContentView at MATCH_PARENT.
            if(rootContentView!=null){
                FrameLayout rootContentFrameLayout = layout.findViewById(R.id.customDialog_rootView_flayout);
                rootContentFrameLayout.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0,0,0,0);
                layout.setLayoutParams(params);
                rootContentFrameLayout.addView(rootContentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            }else {
                TextView titleTextView = layout.findViewById(R.id.customDialog_title_tv);
                // A null title and an empty title are treated alike: the title and its separator
                // line are both hidden.
                if (titleStr == null || titleStr.isEmpty()) {
                    layout.findViewById(R.id.customDialog_titleContentLine_view).setVisibility(View.GONE);
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setText(titleStr);
                }
                // A custom content view replaces the default content children, and the message is
                // applied only when there is no content view, so setting both drops the message.
                if (contentView != null) {
                    RelativeLayout rlayout_content = layout.findViewById(R.id.customDialog_content_rlayout);
                    rlayout_content.removeAllViews();
                    rlayout_content.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (contentView == null) {
                    // The message is parsed as HTML, so tags such as <b> render as formatting and
                    // a literal < has to be escaped.
                    if (messageStr != null && !messageStr.isEmpty()) {
                        ((TextView) layout.findViewById(R.id.customDialog_message_tv)).setText(Html.fromHtml(messageStr));
                    }
                }

                Button positiveBtnTextView = layout.findViewById(R.id.customDialog_positive_btn);
                Button negativeBtnTextView = layout.findViewById(R.id.customDialog_negative_btn);
                // Example: with both labels null or empty, the button bar and its separator are
                // hidden, and the dialog is finished and returned here without any listener setup.
                if ((btnPositiveStr == null || btnPositiveStr.isEmpty()) &&
                        (btnNegativeStr == null || btnNegativeStr.isEmpty())) {
                    layout.findViewById(R.id.customDialog_buttons_llayout).setVisibility(View.GONE);
                    layout.findViewById(R.id.customDialog_contentButtonLine_view).setVisibility(View.GONE);
                    customDialog.setContentView(layout);
                    customDialog.setCancelable(cancelable);
                    customDialog.setCanceledOnTouchOutside(touchOutsideCanceled);
                    return customDialog;
                }

                // Example: with only a positive label, the negative button and the line between
                // the buttons are hidden, leaving a single button.
                if (btnPositiveStr != null && !btnPositiveStr.isEmpty()) {
                    positiveBtnTextView.setText(btnPositiveStr);
                    positiveBtnTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener receives the dialog and BUTTON_POSITIVE, and dismiss
                            // always follows, so a listener cannot keep the dialog open and a null
                            // listener just dismisses it.
                            if (null != positiveOnClickListener) {
                                positiveOnClickListener.onClick(customDialog, DialogInterface.BUTTON_POSITIVE);
                            }
                            customDialog.dismiss();
                        }
                    });
                } else {
                    positiveBtnTextView.setVisibility(View.GONE);
                    layout.findViewById(R.id.customDialog_positiveNegativeLine_view).setVisibility(View.GONE);
                }

                if (btnNegativeStr != null && !btnNegativeStr.isEmpty()) {
                    negativeBtnTextView.setText(btnNegativeStr);
                    negativeBtnTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Works like the positive button but reports BUTTON_NEGATIVE.
                            if (null != negativeOnClickListener) {
                                negativeOnClickListener.onClick(customDialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                            customDialog.dismiss();
                        }
                    });
                } else {
                    negativeBtnTextView.setVisibility(View.GONE);
                    layout.findViewById(R.id.customDialog_positiveNegativeLine_view).setVisibility(View.GONE);
                }
            }

            // Final step shared by the root-content and button paths: set the layout and apply
            // both cancel flags.
            customDialog.setContentView(layout);
            customDialog.setCancelable(cancelable);
            customDialog.setCanceledOnTouchOutside(touchOutsideCanceled);
            return customDialog;
        }

    }

}
