/*
 * Exposes native actions to page JavaScript. WebViewOperationUtils registers an instance under the
 * name "android", so page scripts call android.close().
 */
package com.eldedex.myapplication.ui.webView.jsInteractive;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * @desc : Js和Android原生通讯
 */
public class JavascriptBridge {

    /**
     * TAG
     */
    public static final String TAG = "JavascriptBridge";
    /**
     * 上下文
     */
    private Activity activity;
    /**
     * 构造方法
     * @param activity  上下文
     */
    public JavascriptBridge(Activity activity){
        this.activity = activity;
    }


    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void close(){
        // Finishes the activity given to the constructor.
        activity.finish();
    }




}
