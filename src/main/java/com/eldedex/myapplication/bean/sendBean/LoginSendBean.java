/*
 * Body shared by IntegralHttp.register and IntegralHttp.login. LoginActivity fills both fields
 * from trimmed input, and sms_code may be empty when no code was typed.
 */
package com.eldedex.myapplication.bean.sendBean;

/**
 * 注册和登录：手机号与短信验证码
 */
public class LoginSendBean {

    private String login_tel;
    private String sms_code;

    public String getLogin_tel() {
        return login_tel;
    }

    public void setLogin_tel(String login_tel) {
        this.login_tel = login_tel;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
