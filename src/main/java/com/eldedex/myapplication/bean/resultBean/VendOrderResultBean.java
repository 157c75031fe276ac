/*
 * Holds a reply with the same top-level shape as MallOrderResultBean: current, total, code, msg,
 * sendData and a rows list. Its RowsBean has its own set of fields. Both classes are Serializable,
 * and the rows list must hold serializable entries for Java serialization to succeed. Values are
 * stored as given, and toString prints every field, nesting each row's output.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

public class VendOrderResultBean implements Serializable {


    private int current;
    private int total;
    private int code;
    private String msg;
    private String sendData;
    /**
     * Null until set. getRows hands back this same list, so callers that add to it change the
     * bean.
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
        // Example: a new bean prints VendOrderResultBean{current=0, total=0, code=0, msg='null',
        // sendData='null', rows=null}.
        return "VendOrderResultBean{" +
                "current=" + current +
                ", total=" + total +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", sendData='" + sendData + '\'' +
                ", rows=" + rows +
                '}';
    }

    public static class RowsBean implements Serializable {

        private String order_id;
        private String createon_format;
        /**
         * pay_fee is a double, so a value like 0.1 is held only approximately in binary floating
         * point. Format it before display rather than printing it raw.
         */
        private double pay_fee;
        /**
         * o_state is an int with a separate String o_state_str, and nothing here keeps the two in
         * step.
         */
        private int o_state;
        private String o_state_str;
        private String mchname;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCreateon_format() {
            return createon_format;
        }

        public void setCreateon_format(String createon_format) {
            this.createon_format = createon_format;
        }

        public double getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(double pay_fee) {
            this.pay_fee = pay_fee;
        }

        public int getO_state() {
            return o_state;
        }

        public void setO_state(int o_state) {
            this.o_state = o_state;
        }

        public String getO_state_str() {
            return o_state_str;
        }

        public void setO_state_str(String o_state_str) {
            this.o_state_str = o_state_str;
        }

        public String getMchname() {
            return mchname;
        }

        public void setMchname(String mchname) {
            this.mchname = mchname;
        }

        @Override
        public String toString() {
            // Example with o_state set to 1 and everything else unset: RowsBean{order_id='null',
            // createon_format='null', pay_fee=0.0, o_state=1, o_state_str='null', mchname='null'}.
            return "RowsBean{" +
                    "order_id='" + order_id + '\'' +
                    ", createon_format='" + createon_format + '\'' +
                    ", pay_fee=" + pay_fee +
                    ", o_state=" + o_state +
                    ", o_state_str='" + o_state_str + '\'' +
                    ", mchname='" + mchname + '\'' +
                    '}';
        }
    }


}
