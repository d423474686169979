/*
 * WebView client that by default keeps link navigation inside the same WebView by loading the URL
 * itself and claiming the event.
 */
package com.caldedex.dingbalib.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProgressWebViewClient extends WebViewClient {
    private boolean isSelfOpen = true;

    public void setSelfOpen(boolean isSelfOpen) {
        this.isSelfOpen = isSelfOpen;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When disabled, the default handling decides where the URL opens.
        if (isSelfOpen) {
            view.loadUrl(url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
