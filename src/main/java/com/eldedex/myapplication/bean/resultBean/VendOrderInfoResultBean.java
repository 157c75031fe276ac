/*
 * Models the reply to a vending-machine order detail request, three levels deep. The top level
 * holds code, message and data, and data wraps a single order. The order carries its id, mchname,
 * preformatted creation time and state text, a list of line items and three double amounts. Every
 * type is Serializable with plain getters and setters, so the whole tree fits in one Intent extra.
 * Nothing in it is computed.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售货机订单详情，金额以元为单位
 */
public class VendOrderInfoResultBean implements Serializable {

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

        /**
         * Reach the order through getData().getOrder(). Either step is null unless it was set, so
         * check both before reading fields.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public static class OrderBean implements Serializable {

            private String order_id;
            private String mchname;
            /**
             * This is text already formatted for display. No timestamp is kept, so sorting or date
             * arithmetic cannot be done from this object.
             */
            private String create_on_format;
            /**
             * The state exists only as text. There is no numeric state field here to branch on.
             */
            private String o_state_str;
            /**
             * This list is null unless set, so guard it before iterating.
             */
            private List<OrderDetailObjectListBean> order_detail_object_list;
            /**
             * The amount fields are doubles, so sums of them can carry binary rounding error. For
             * display, String.format("%.2f", 12.5) gives 12.50.
             */
            private double total_fee;
            /**
             * Nothing in this class relates this value to total_fee or pay_fee, so any such
             * relation comes only from the figures the server sends.
             */
            private double deduction_score;
            private double pay_fee;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getMchname() {
                return mchname;
            }

            public void setMchname(String mchname) {
                this.mchname = mchname;
            }

            public String getCreate_on_format() {
                return create_on_format;
            }

            public void setCreate_on_format(String create_on_format) {
                this.create_on_format = create_on_format;
            }

            public String getO_state_str() {
                return o_state_str;
            }

            public void setO_state_str(String o_state_str) {
                this.o_state_str = o_state_str;
            }

            public List<OrderDetailObjectListBean> getOrder_detail_object_list() {
                return order_detail_object_list;
            }

            public void setOrder_detail_object_list(List<OrderDetailObjectListBean> order_detail_object_list) {
                this.order_detail_object_list = order_detail_object_list;
            }

            public double getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(double total_fee) {
                this.total_fee = total_fee;
            }

            public double getDeduction_score() {
                return deduction_score;
            }

            public void setDeduction_score(double deduction_score) {
                this.deduction_score = deduction_score;
            }

            public double getPay_fee() {
                return pay_fee;
            }

            public void setPay_fee(double pay_fee) {
                this.pay_fee = pay_fee;
            }

            public static class OrderDetailObjectListBean implements Serializable {

                private String product_name;
                /**
                 * No per-line total is stored. A caller that wants one must compute it, for
                 * example a count of 3 at a price of 2.5 gives 7.5.
                 */
                private int product_count;
                private double product_price;

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public int getProduct_count() {
                    return product_count;
                }

                public void setProduct_count(int product_count) {
                    this.product_count = product_count;
                }

                public double getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(double product_price) {
                    this.product_price = product_price;
                }
            }
        }
    }
}
