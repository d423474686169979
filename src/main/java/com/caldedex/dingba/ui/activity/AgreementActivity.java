/*
 * Shows the user agreement, an HTML page bundled in the app's assets, in a ProgressWebView under
 * the agreement title, with a back button that closes it.
 */
package com.caldedex.dingba.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.webview.ProgressWebView;

public class AgreementActivity extends BaseActivity {
    @Bind(R.id.title_txt)
    protected TextView topTitleTxt;
    @Bind(R.id.web_level_declare)
    protected ProgressWebView serveDeclare;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initViewsAndEvents() {
        topTitleTxt.setText(getResources().getText(R.string.str_agreement));
        serveDeclare.loadUrl("file:///android_asset/user_agreement.html");
    }

    @OnClick(R.id.back_imgbtn)
    protected void toFinish(View view) {
        // Fast repeat taps are ignored, so finish runs once.
        if (!CommonUtils.isFastDoubleClick()) {
            finish();
        }
    }
}
