/*
 * Web page activity for an AdObject passed in the extras: its title goes into titleTxt and its URL
 * is loaded in the inherited webView. An int "type" extra of 1 turns off swipe-back and makes
 * setResultWebview also open MainActivity.
 */
package com.caldedex.dingba.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingbalib.base.BaseWebActivity;
import com.caldedex.dingbalib.webview.ProgressWebView;

public class AdActivity extends BaseWebActivity {
    @Bind(R.id.title_txt)
    protected TextView titleTxt;
    private AdObject adObject;
    private int adType = -1;

    @Override
    public void finish() {
        // The Handler binds to the calling thread's looper, so ClearDecorRunnable runs after
        // finish has returned.
        Handler handler = new Handler();
        handler.post(new ClearDecorRunnable(this));
        super.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing keys leave adObject null, so no page loads, and leave adType at -1.
        if (extras.containsKey("data")) {
            adObject = extras.getParcelable("data");
        }

        if (extras.containsKey("type")) {
            adType = extras.getInt("type");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ad;
    }

    @Override
    protected boolean isSwipeBack() {
        return adType != 1;
    }

    @Override
    protected void initViewsAndEvents() {
        // Fills fields inherited from BaseWebActivity.
        cancelBtn = (ImageButton) findViewById(R.id.btn_left);

        webView = (ProgressWebView) findViewById(R.id.webView);

        AppUtils.resetTextView(this, titleTxt);

        if(null != adObject) {
            titleTxt.setText(adObject.getTitle());
            webView.loadUrl(adObject.getUrl());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setResultWebview() {
        // Type 1 opens MainActivity before the base handling runs.
        if (adType == 1){
            startActivity(new Intent(this, MainActivity.class));
        }
        super.setResultWebview();
    }
}
