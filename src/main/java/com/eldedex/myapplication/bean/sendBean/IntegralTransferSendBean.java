/*
 * Body for IntegralHttp.integralTransfer. Both point and tel are Strings, so nothing here checks
 * that point is numeric.
 */
package com.eldedex.myapplication.bean.sendBean;

/**
 * 积分转账：积分数与对方手机号
 */
public class IntegralTransferSendBean {

    private String point;
    private String tel;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
