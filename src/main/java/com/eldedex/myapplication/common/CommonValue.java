package com.eldedex.myapplication.common;

/**
 * @Package com.eldedex.myapplication.common
 * @ClassName: CommonValue
 */
public class CommonValue {

    // 分页加载每页的数量
    public static final int LOAD_PAGE_SIZE = 100;
}
