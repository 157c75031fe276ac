/*
 * Runs the phone login screen. Each of the three buttons first checks the phone number, then
 * requests an SMS code, registers or logs in through IntegralHttp, with this activity as listener.
 * Replies arrive in onSuccess and onError, which tell requests apart by URL. Only a login reply
 * changes state: it stores the token that IntegralHttp.post reads for later requests.
 */
package com.eldedex.myapplication.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.MainActivity;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.sendBean.LoginSendBean;
import com.eldedex.myapplication.bean.sendBean.SendSmsSendBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.utils.PhoneFormatCheckUtils;
import com.eldedex.myapplication.utils.ShareUtils;

import org.json.JSONObject;

/**
 * 短信验证码注册与登录。登录成功后保存token并打开主页面
 */
public class LoginActivity extends BaseAty {

    @BindView(R.id.login_phone_et)
    EditText phoneEt;
    @BindView(R.id.login_code_et)
    EditText codeEt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_loginTitle), false);
    }

    @Override
    protected void initData() {
    }

    @Override
    @OnClick({R.id.login_getCode_btn, R.id.login_register_btn, R.id.login_login_btn})
    protected void onClick(View v) {
        super.onClick(v);
        String phone = phoneEt.getText().toString().trim();
        // The check runs before the switch, so a malformed number blocks every request, including
        // the code request.
        if (!PhoneFormatCheckUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.str_phoneNumberFormatError));
            return;
        }
        LoginSendBean loginSendBean = new LoginSendBean();
        loginSendBean.setLogin_tel(phone);
        // The code is not checked locally, so an empty code goes to register or login as is, and
        // the server's reply decides the outcome.
        loginSendBean.setSms_code(codeEt.getText().toString().trim());
        switch (v.getId()) {
            case R.id.login_getCode_btn:
                SendSmsSendBean sendSmsSendBean = new SendSmsSendBean();
                sendSmsSendBean.setLogin_tel(phone);
                // 业务类型：1 注册登录
                sendSmsSendBean.setSms_type(1);
                IntegralHttp.sendSms(sendSmsSendBean, this);
                break;
            case R.id.login_register_btn:
                IntegralHttp.register(loginSendBean, this);
                break;
            case R.id.login_login_btn:
                IntegralHttp.login(loginSendBean, this);
                break;
        }
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        // Replies are matched by URL string, so each request kind needs its own URL constant. A
        // reply for a URL not listed here gets only the base class handling.
        if (HttpUrlCommon.SEND_SMS_URL.equals(url)) {
            showToast(getString(R.string.str_codeSent));
        } else if (HttpUrlCommon.REGISTER_URL.equals(url)) {
            showToast(getString(R.string.str_registerSuccess));
        } else if (HttpUrlCommon.LOGIN_URL.equals(url)) {
            // The token is stored before MainActivity starts, so requests from the main screen
            // already carry it through IntegralHttp.post.
            ShareUtils.getInstance().putString(ShareKey.tokenKey, jsonObject.optJSONObject("data").optString("token"));
            // The main screen starts afresh, above nothing else.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        // Failures from all three requests surface the same way, as a toast of the message passed
        // in.
        showToast(message);
    }
}
