/*
 * Serializable holder for a paged product reply: the paging fields current and total, a code and
 * msg pair, and the rows of the page. The nested RowsBean is Serializable too, so the whole
 * object, rows included, can be written out in one piece, for example into a Bundle, as long as
 * rows holds a serializable list. Every member is a plain field with a matching getter and setter.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商品分页列表
 */
public class GetProductListResultBean implements Serializable {

    private int current;
    private int total;
    private int code;
    private String msg;
    /**
     * null until setRows runs, so callers iterate it only after a null check.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * Field and accessor names keep the underscore form as they stand, for example
         * getProduct_id and setProduct_thumbnail.
         */
        private String product_id;
        private String product_name;
        private String product_thumbnail;
        /**
         * Price and stock are whole ints that default to 0.
         */
        private int product_price;
        private int stock;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_thumbnail() {
            return product_thumbnail;
        }

        public void setProduct_thumbnail(String product_thumbnail) {
            this.product_thumbnail = product_thumbnail;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
            this.product_price = product_price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
