/*
 * Plain holder for one ordered item with no logic; each field is null or 0 until its setter runs.
 */
package com.eldedex.myapplication.bean.localBean;

/**
 * 确认订单中的一件商品
 */
public class ProductOrderBean {

    private String id;
    private String productName;
    private String productUrl;
    /**
     * countNumber is an int, while integral is kept as a String, so any arithmetic on integral
     * needs parsing first.
     */
    private int countNumber;
    private String integral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
