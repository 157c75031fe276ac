/*
 * On process start, after the base setup, initialises ShareUtils with this application and then
 * ApiTools, in that order.
 */
package com.eldedex.myapplication;

import com.eldedex.baseframe.BaseApplication;
import com.eldedex.httpapi.ApiTools;
import com.eldedex.myapplication.utils.ShareUtils;

/**
 * 应用入口：初始化本地存储与网络请求
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ShareUtils.init(this);
        ApiTools.init();
    }
}
