/*
 * Holds the reply to an integral order request: an int code, a message, and a data object with the
 * new order's id and total fee. It is Serializable, so the result can be put into an Intent or
 * Bundle.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;

/**
 * 积分下单的结果
 */
public class PayForResultBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String orderid;
        /**
         * total_fee is an int here, while the fee fields of VendOrderInfoResultBean are doubles,
         * so a fractional amount cannot be held in this field.
         */
        private int total_fee;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }
    }
}
