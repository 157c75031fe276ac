/*
 * Serializable holder for one order's detail reply, with code and msg at the top and a DataBean
 * below them. The DataBean carries the rece_ fields, province_name, city_name and district_name,
 * the order_detail_object_list lines, true_fee, total_state_str and the express_ fields. Each
 * nested level implements Serializable, so the full detail can move between screens in one piece.
 * Every member is a plain field with a matching getter and setter, and no method holds any logic.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城订单详情
 */
public class MallOrderInfoResultBean implements Serializable {

    private int code;
    private String msg;
    /**
     * data is null until setData runs, so it is read only after a null check.
     */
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
         * The address parts are stored as separate strings and are never joined here; each one is
         * null until set.
         */
        private String rece_username;
        private String rece_tel;
        private String province_name;
        private String city_name;
        private String district_name;
        private String rece_address;
        /**
         * A list of lines, null until set; each line holds a name, an int count and an int price.
         */
        private List<OrderDetailObjectListBean> order_detail_object_list;
        /**
         * true_fee is an int of its own; nothing here derives it from the lines or checks it
         * against count times price.
         */
        private int true_fee;
        /**
         * The status is kept as a String, with no numeric code beside it in this bean.
         */
        private String total_state_str;
        private String express_name;
        /**
         * Field and accessor names keep their mixed case as they stand, for example getExpress_No.
         */
        private String express_No;

        public String getRece_username() {
            return rece_username;
        }

        public void setRece_username(String rece_username) {
            this.rece_username = rece_username;
        }

        public String getRece_tel() {
            return rece_tel;
        }

        public void setRece_tel(String rece_tel) {
            this.rece_tel = rece_tel;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getRece_address() {
            return rece_address;
        }

        public void setRece_address(String rece_address) {
            this.rece_address = rece_address;
        }

        public List<OrderDetailObjectListBean> getOrder_detail_object_list() {
            return order_detail_object_list;
        }

        public void setOrder_detail_object_list(List<OrderDetailObjectListBean> order_detail_object_list) {
            this.order_detail_object_list = order_detail_object_list;
        }

        public int getTrue_fee() {
            return true_fee;
        }

        public void setTrue_fee(int true_fee) {
            this.true_fee = true_fee;
        }

        public String getTotal_state_str() {
            return total_state_str;
        }

        public void setTotal_state_str(String total_state_str) {
            this.total_state_str = total_state_str;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_No() {
            return express_No;
        }

        public void setExpress_No(String express_No) {
            this.express_No = express_No;
        }

        /**
         * Serializable like the classes around it, so the list travels with its DataBean.
         */
        public static class OrderDetailObjectListBean implements Serializable {

            private String product_name;
            /**
             * No line total is stored; for a product_count of 2 and a product_price of 150, a
             * caller multiplying them gets 300.
             */
            private int product_count;
            private int product_price;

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

            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
                this.product_price = product_price;
            }
        }
    }
}
