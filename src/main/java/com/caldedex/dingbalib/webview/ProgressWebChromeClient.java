/*
 * Chrome client that drives a page-load progress bar and forwards full-screen custom-view events
 * to an optional listener. The listener is called before the default WebChromeClient handling runs
 * for both show and hide.
 */
package com.caldedex.dingbalib.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部进度条处理
 *
 */

public class ProgressWebChromeClient extends WebChromeClient {
    private ProgressBar progressbar;
    private FullClickListener listener;


    public ProgressWebChromeClient(ProgressBar progressbar) {
        this.progressbar = progressbar;
    }


    @Override
    public void onHideCustomView() {
        // The listener is optional; with none set only the default handling runs.
        if (listener != null) {
            listener.onHideFullView();
        }
        super.onHideCustomView();
    }


    public void setListener(FullClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only 100 hides the bar. For example, 40 makes the bar visible again if it was gone and
        // sets it to 40.
        if (newProgress == 100) {
            progressbar.setVisibility(View.GONE);
        } else {
            if (progressbar.getVisibility() == View.GONE) {
                progressbar.setVisibility(View.VISIBLE);
            }
            progressbar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(final View view, CustomViewCallback callback) {
        if (listener != null) {
            listener.onShowFullView(view, callback);
        }
        super.onShowCustomView(view, callback);
    }

    /**
     * 全屏回调监听
     *
     */
    public interface FullClickListener {
        void onHideFullView();

        /**
         * videoView is the view WebView wants shown full screen; the callback is how WebView is
         * told the view was dismissed.
         */
        void onShowFullView(View videoView, WebChromeClient.CustomViewCallback customViewCallback);
    }
}
