/*
 * Paging request for the vending-machine order list, sent by MallHttp.getVendMchOrderPageList.
 * page and pagesize stay 0 unless set.
 */
package com.eldedex.myapplication.bean.sendBean;

/**
 * 售货机订单分页请求
 */
public class VendOrderSendBean {

    private int page;
    private int pagesize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
