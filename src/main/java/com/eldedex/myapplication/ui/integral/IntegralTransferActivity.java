/*
 * Lets the user pick a number of points and send them to a phone number. The balance arrives as
 * the double extra "integralNumber". afterTextChanged clamps the amount field to that balance and
 * enables or disables the minus, plus and confirm buttons. confirm validates the phone and the
 * amount and opens a dialog, and the transfer is sent only from that dialog's confirm button;
 * onSuccess then subtracts the sent amount from the shown balance.
 */
package com.eldedex.myapplication.ui.integral;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.sendBean.IntegralTransferSendBean;
import com.eldedex.myapplication.dialog.IntegraltransferDialog;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.utils.PhoneFormatCheckUtils;

import org.json.JSONObject;

public class IntegralTransferActivity extends BaseAty implements TextWatcher {
    @BindView(R.id.IntegralTransfer_reduce_btn)
    Button reduceBtn;

    @BindView(R.id.IntegralTransfer_integralNumber_et)
    EditText integralNumberEt;

    @BindView(R.id.IntegralTransfer_currentIntegralNumber_tv)
    TextView currentIntegralNumberTv;

    @BindView(R.id.IntegralTransfer_add_btn)
    Button addBtn;

    @BindView(R.id.integral_phoneNumber_et)
    EditText phoneNumberEt;

    @BindView(R.id.integral_confirm_btn)
    Button confirmBtn;

    double maxIntegralNumber = 0;
    private String pointStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_transfer;
    }

    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_integralTransfer), true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            maxIntegralNumber = bundle.getDouble("integralNumber");
        }

        // With no balance, all three buttons are disabled and the fields keep their layout
        // defaults.
        if (maxIntegralNumber <= 0) {
            reduceBtn.setEnabled(false);
            addBtn.setEnabled(false);
            confirmBtn.setEnabled(false);
        } else {
            currentIntegralNumberTv.setText(String.valueOf((int) maxIntegralNumber));
            // The cast binds before the division, so a balance of 7.9 shows 7 and prefills 3.
            integralNumberEt.setText(String.valueOf((int) maxIntegralNumber / 2));
        }


        // The watcher is added after the prefill, so the prefill does not run the checks in
        // afterTextChanged; the buttons keep their layout states until the first edit or click.
        integralNumberEt.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = integralNumberEt.getText().toString().trim();
        if (str.isEmpty()) {
            str = "0";
        }

        float pointNumber = Integer.parseInt(str);

        // Setting the text re-enters this method with the clamped value, which sets the buttons
        // for it, and the outer call then finishes with the typed value. Example: with a balance
        // of 10, typing 15 resets the text to 10, and both calls leave plus disabled and confirm
        // enabled.
        if (pointNumber > maxIntegralNumber) {
            integralNumberEt.setText(String.valueOf((int) maxIntegralNumber));
        }

        confirmBtn.setEnabled(pointNumber > 0);
        reduceBtn.setEnabled(pointNumber > 0);
        addBtn.setEnabled(pointNumber < maxIntegralNumber);
    }

    @Override
    @OnClick({R.id.IntegralTransfer_reduce_btn, R.id.IntegralTransfer_add_btn, R.id.integral_confirm_btn})
    protected void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.IntegralTransfer_reduce_btn:
            case R.id.IntegralTransfer_add_btn:
                String numberStr = integralNumberEt.getText().toString().trim();
                // An empty field is stepped from 0.
                int number = Integer.parseInt(numberStr.isEmpty() ? "0" : numberStr);

                number = v.getId() == R.id.IntegralTransfer_reduce_btn ? number - 1 : number + 1;
                // The new text goes through afterTextChanged, which clamps it and refreshes the
                // button states.
                integralNumberEt.setText(String.valueOf(number));
                break;

            case R.id.integral_confirm_btn:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Kept in a field because onSuccess subtracts it from the balance after the request
        // returns.
        pointStr = integralNumberEt.getText().toString().trim();
        String phoneNumberStr = phoneNumberEt.getText().toString().trim();

        // The checks run in this order: phone empty, phone format, then amount. The first failure
        // shows its message and stops.
        if (phoneNumberStr.isEmpty()) {
            showToast(getString(R.string.str_phoneNumberEmptyError));
            return;
        }


        if (!PhoneFormatCheckUtils.isPhoneNumber(phoneNumberStr)) {
            showToast(getString(R.string.str_phoneNumberFormatError));
            return;
        }

        if (pointStr.isEmpty()||"0".equals(pointStr)) {
            showToast(getString(R.string.str_integralNumberError));
            return;
        }

        IntegraltransferDialog integraltransferDialog = new IntegraltransferDialog();
        // Nothing is sent unless the dialog's confirm button is pressed.
        integraltransferDialog.createDialog(this).setOnConfirmBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralTransferSendBean integralTransferSendBean = new IntegralTransferSendBean();
                integralTransferSendBean.setPoint(pointStr);
                integralTransferSendBean.setTel(phoneNumberStr);

                IntegralHttp.integralTransfer(integralTransferSendBean, IntegralTransferActivity.this);
            }
        }).show();

    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        // There is no URL check, so any success delivered here is taken as the transfer's result.
        super.onSuccess(url, jsonObject, requestId);
        // Lowers the balance by the points sent and shows it as a double, e.g. 10.0 - 4 shows "6.0".
        maxIntegralNumber -= Integer.parseInt(pointStr);
        currentIntegralNumberTv.setText(String.valueOf(maxIntegralNumber));
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        // A failure only shows the server message; the balance is left unchanged.
        showToast(message);
    }
}
