/*
 * Request body holding a phone number and an SMS business type. toString renders the bean as JSON
 * through GsonUtils.modelToJson, and String.valueOf turns a null result into the text "null".
 */
package com.eldedex.myapplication.bean.sendBean;

import com.eldedex.myapplication.utils.GsonUtils;

/**
 * @Package com.eldedex.myapplication.bean.sendBean
 * @ClassName: SendSmsSendBean
 */
public class SendSmsSendBean {

    // 手机号码
    String login_tel;
    // 业务类型
    int sms_type;

    public String getLogin_tel() {
        return login_tel;
    }

    public void setLogin_tel(String login_tel) {
        this.login_tel = login_tel;
    }

    public int getSms_type() {
        return sms_type;
    }

    public void setSms_type(int sms_type) {
        this.sms_type = sms_type;
    }

    @Override
    public String toString() {
        return String.valueOf(GsonUtils.modelToJson(this));
    }
}
