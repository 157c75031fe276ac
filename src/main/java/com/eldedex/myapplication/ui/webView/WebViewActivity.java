/*
 * Shows a web page in a WebView: initData reads an optional "url" extra from the launching intent,
 * configures the WebView through WebViewOperationUtils, then loads the page.
 */
package com.eldedex.myapplication.ui.webView;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.ui.webView.utils.WebViewOperationUtils;

public class WebViewActivity extends BaseAty {

    @BindView(R.id.webView_webShow_wv)
    WebView webViewWv;
    String url;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        //获取传入的Url数据
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            url =  bundle.getString("url");
        }

        //参数校验
        if (null == url || url.isEmpty()) {
            // A missing or empty url only shows a toast. Loading still goes ahead, and loadUrl
            // falls back to its default page.
            showToast("传入的Url为空");
        }

        // 初始化WebView(WebView的settings设置)
        WebViewOperationUtils.initWebViewSettings(this,webViewWv);

        // 加载Url
        WebViewOperationUtils.loadUrl(webViewWv,url);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }
}
