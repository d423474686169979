/*
 * Screen showing the platform introduction. getContentViewLayoutID supplies its layout, and the
 * generated ViewBinder fills the annotated fields. initViewsAndEvents reads those fields, so it
 * needs them bound first. It sets the title and loads a bundled HTML page into the progress web
 * view.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.webview.ProgressWebView;

/**
 * @Description: 平台介绍
 */
public class AboutActivity extends BaseActivity {
    @Bind(R.id.title_txt)
    protected TextView topTitleTxt;

    @Bind(R.id.web_level_declare)
    protected ProgressWebView serveDeclare; //服务说明

    @Override
    protected void initViewsAndEvents() {
        topTitleTxt.setText("关于");
        serveDeclare.loadUrl("file:///android_asset/description_of_levels.html");
    }

    @OnClick(R.id.back_imgbtn)
    protected void toFinish(View view) {
        // Finishes only when CommonUtils.isFastDoubleClick returns false; otherwise the tap is
        // ignored and the screen stays open.
        if (!CommonUtils.isFastDoubleClick()) {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }
}
