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
        boolean b;
        if (isSelfOpen) {
            view.loadUrl(url);
            b = true;
        } else {
            b = super.shouldOverrideUrlLoading(view, url);
        }
        return b;
    }
}
