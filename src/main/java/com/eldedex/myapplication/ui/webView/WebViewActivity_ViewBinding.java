/*
 * Assigns WebViewActivity's WebView field from the given source view, or from the window's decor
 * view with the one-argument constructor, and nulls it in unbind. A second unbind throws, since
 * the first one clears target.
 */
package com.eldedex.myapplication.ui.webView;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

/**
 * Binds the WebView of WebViewActivity.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.webViewWv = Utils.findRequiredViewAsType(source, R.id.webView_webShow_wv, "field 'webViewWv'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewWv = null;
  }
}
