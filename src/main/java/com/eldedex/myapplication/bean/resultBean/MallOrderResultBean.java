/*
 * Holds a reply made of current, total, code, msg and sendData at the top level, plus a list of
 * RowsBean rows. Both classes are Serializable, so the list placed in rows must itself be
 * serializable for the bean to go through Java serialization. Nothing here computes or checks
 * values. toString prints every field, showing rows through each RowsBean's toString.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

public class MallOrderResultBean implements Serializable {


    /**
     * current, total and code are ints that read 0 when unset. A reply that never set them
     * therefore cannot be told apart from one that set them to 0.
     */
    private int current;
    private int total;
    private int code;
    private String msg;
    private String sendData;
    /**
     * Null until set, and toString then prints rows=null. getRows returns the stored list itself,
     * not a copy.
     */
    private List<RowsBean> rows;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Example: a new bean prints MallOrderResultBean{current=0, total=0, code=0, msg='null',
        // sendData='null', rows=null}.
        return "MallOrderResultBean{" +
                "current=" + current +
                ", total=" + total +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", sendData='" + sendData + '\'' +
                ", rows=" + rows +
                '}';
    }

    public static class RowsBean implements Serializable {

        private String orderid;
        private String express_No;
        private String order_date;
        /**
         * true_fee is a double, so a fee such as 9.9 is held in binary floating point and may not
         * add up exactly with other fees.
         */
        private double true_fee;
        private String order_date_format;
        /**
         * pay_state is an int with a separate String pay_state_str, and nothing here keeps the two
         * in step.
         */
        private int pay_state;
        private String pay_state_str;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getExpress_No() {
            return express_No;
        }

        public void setExpress_No(String express_No) {
            this.express_No = express_No;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public double getTrue_fee() {
            return true_fee;
        }

        public void setTrue_fee(double true_fee) {
            this.true_fee = true_fee;
        }

        public String getOrder_date_format() {
            return order_date_format;
        }

        public void setOrder_date_format(String order_date_format) {
            this.order_date_format = order_date_format;
        }

        public int getPay_state() {
            return pay_state;
        }

        public void setPay_state(int pay_state) {
            this.pay_state = pay_state;
        }

        public String getPay_state_str() {
            return pay_state_str;
        }

        public void setPay_state_str(String pay_state_str) {
            this.pay_state_str = pay_state_str;
        }

        @Override
        public String toString() {
            // Example with only true_fee set to 12.5: RowsBean{orderid='null', express_No='null',
            // order_date='null', true_fee=12.5, order_date_format='null', pay_state=0,
            // pay_state_str='null'}.
            return "RowsBean{" +
                    "orderid='" + orderid + '\'' +
                    ", express_No='" + express_No + '\'' +
                    ", order_date='" + order_date + '\'' +
                    ", true_fee=" + true_fee +
                    ", order_date_format='" + order_date_format + '\'' +
                    ", pay_state=" + pay_state +
                    ", pay_state_str='" + pay_state_str + '\'' +
                    '}';
        }
    }


}
