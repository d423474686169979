/*
 * WebView that lays a thin horizontal progress bar over its top and installs its own chrome and
 * view clients. The bar is a child with absolute layout params and is updated by
 * ProgressWebChromeClient. Each scroll moves it so it stays at the visible top. Whether links open
 * inside this view is switched through ProgressWebViewClient.
 */
package com.caldedex.dingbalib.webview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.caldedex.dingbalib.R;

/**
 * 带进度条
 *
 */

public class ProgressWebView extends WebView {

    private ProgressBar progressbar;
    private boolean isSelfOpenUrl = true;
    private ProgressWebViewClient webViewClient;
    private ProgressWebChromeClient webChromeClient;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Bar height comes from the dimen_3 resource; it spans the full width starting at 0,0.
        int height = context.getResources().getDimensionPixelOffset(R.dimen.dimen_3);
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0);
        progressbar.setLayoutParams(params);
        Drawable drawable = context.getResources().getDrawable(R.drawable.progressbar_horizontal);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        webChromeClient = new ProgressWebChromeClient(progressbar);
        setWebChromeClient(webChromeClient);
        webViewClient = new ProgressWebViewClient();
        setWebViewClient(webViewClient);

    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }

    public ProgressWebChromeClient getProgressWebChromeClient() {
        return webChromeClient;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children scroll with the content, so the bar's x and y are set to the scroll offsets.
        // Scrolling to t=500, for example, puts the bar at y=500, the visible top.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Only installs the given client; the stored webChromeClient, used by
     * getProgressWebChromeClient and setFullListener, stays unchanged.
     */
    public void setProgressWebChromeClient(ProgressWebChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * The listener goes on the client built in the constructor, which is then reinstalled,
     * replacing any client set through setProgressWebChromeClient.
     */
    public void setFullListener(ProgressWebChromeClient.FullClickListener listener) {
        webChromeClient.setListener(listener);
        setWebChromeClient(webChromeClient);
    }

    public void setSelfOpenUrl(boolean selfOpenUrl) {
        isSelfOpenUrl = selfOpenUrl;
        webViewClient.setSelfOpen(isSelfOpenUrl);
    }
}
