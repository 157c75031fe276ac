/*
 * Request body for placing an integral order: a list of entries, each pairing a product id string
 * with an int count. MallHttp.integralOrderSave sends it as JSON.
 */
package com.eldedex.myapplication.bean.sendBean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分下单：商品id与数量
 */
public class CreateOrderSendBean implements Serializable {

    /**
     * This list stays null until setDetails is called. Nothing here merges two entries that carry
     * the same product_id.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean implements Serializable {

        private String product_id;
        private int product_count;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }
    }
}
