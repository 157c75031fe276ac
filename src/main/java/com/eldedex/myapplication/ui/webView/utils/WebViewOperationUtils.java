/*
 * Static helpers around a WebView. Call initWebViewSettings before loadUrl, so that JavaScript,
 * the "android" bridge and the layout options are in place when the page starts loading. The cache
 * and history helpers can be called at any time. The only state is the fallback address.
 */
package com.eldedex.myapplication.ui.webView.utils;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.eldedex.myapplication.ui.webView.jsInteractive.JavascriptBridge;

/**
 * @desc : WebView操作封装类
 */
public class WebViewOperationUtils {

    public static final String TAG = "WebViewOperationUtils";
    /**
     * Loaded whenever loadUrl receives a null or empty url.
     */
    private static final String DEFULT_URL = "https://www.baidu.com"; //默认加载的Url



    /**
     * 初始化WebView(WebView初始化设置项)
     * @param activity 用于JS交互接口的Activity
     * @param webView 当前的WebView
     */
    public static void initWebViewSettings(Activity activity, WebView webView) {

        webView.requestFocusFromTouch();
        webView.setHapticFeedbackEnabled(false);

        // Every setting below changes this one settings object. JavaScript must be enabled for the
        // bridge registered below to be reachable from the page.
        WebSettings webSettings = webView.getSettings();

        //开启插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //开启JS支持
        webSettings.setJavaScriptEnabled(true);

        //设置JS交互接口
        webView.addJavascriptInterface(new JavascriptBridge(activity), "android");

        //支持通过、JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");

        //设置webSettings为宽视角模式
        webSettings.setUseWideViewPort(true);

        //缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        //是否支持多窗口
        webSettings.setSupportMultipleWindows(true);

        //是否使用可内置的缩放控制
        webSettings.setBuiltInZoomControls(true);

        // 设置是否支持缩放
        webSettings.setSupportZoom(false);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        //设置WebView 是否需要获取焦点.
        webSettings.setNeedInitialFocus(true);

        //设置图片由WebView自动加载
        webSettings.setLoadsImagesAutomatically(true);

        //  内容按单列排布
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // setMixedContentMode exists only from API 21, so older devices skip it and keep the
        // platform default. On newer devices, HTTP subresources on HTTPS pages are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

    }

    /**
     * 加载url
     *
     * @param webView     当前的WebView
     * @param url     url地址
     */
    public static void loadUrl(WebView webView, String url) {

        // Example: loadUrl(wv, "") prints a message and loads DEFULT_URL instead of the empty
        // string.
        if (null == url || url.isEmpty()) {
            System.out.println(String.format("传入的Url为空，加载默认(%s)网页",DEFULT_URL));
            url = DEFULT_URL; //默认加载页面
        }

        webView.loadUrl(url);
    }

    /**
     * 清除WebView缓存
     *
     * @param webView     当前的WebView
     */
    public static void clearWebViewCache(WebView webView) {

        // Passing true also deletes the disk cache files, not only the in-memory cache.
        webView.clearCache(true);
    }

    /**
     * 清除WebView的访问历史
     *
     * @param webView    当前的WebView
     */
    public static void clearWebViewHistory(WebView webView) {

        webView.clearHistory();
    }





}
