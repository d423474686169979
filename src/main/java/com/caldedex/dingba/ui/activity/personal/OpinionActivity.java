/*
 * Collects user feedback and submits it. Each edit updates a remaining-character hint and enables
 * the submit button only when text exists. Submitting shows a loading dialog and starts
 * OpinionSubmitRunnable on a new thread. OpinionHandler is built with this activity, and a touch
 * outside the focused EditText hides the keyboard.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.HttpRequestManager;
import com.caldedex.dingbalib.utils.CommonUtils;

public class OpinionActivity extends BaseActivity {
    @Bind(R.id.title_txt)
    protected TextView topTitleTxt; //标题
    @Bind(R.id.edt_opinion_write)
    protected EditText opinionWriteEdt;  //用户输入意见信息
    @Bind(R.id.txt_opinion_info)
    protected TextView opinionInfoTxt;   //提示信息
    @Bind(R.id.btn_opinion_submit)
    protected Button opinionSubmitBtn;   //提交按钮
    /**
     * Used only to compute the remaining count shown in opinionInfoTxt; no filter on the EditText
     * uses it.
     */
    private int maxLength = 300;
    HttpRequestManager requestManager;
    Handler handler = new OpinionHandler(OpinionActivity.this);

    @OnClick(R.id.back_imgbtn)
    protected void toFinish(View view) {
        if (!CommonUtils.isFastDoubleClick()) {
            finish();
        }
    }   //结束当前页面

    @OnClick(R.id.btn_opinion_submit)
    protected void toSubmitOpinion(View view) {       //将用户意见发送到网络
        // The loading dialog is not cancelable, and a fast double click is ignored before any
        // thread starts.
        if (!CommonUtils.isFastDoubleClick()) {
            showDialogLoading("提交中，请稍后……", false);
            submitInBackground();
        }
    }

    private void submitInBackground() {
        // Each call starts a new thread given this activity.
        Thread thread = new Thread(new OpinionSubmitRunnable(OpinionActivity.this));
        thread.start();
    }

    @OnTextChanged(R.id.edt_opinion_write)
    protected void onEditTextChange() {  //编辑响应
        int editLength = opinionWriteEdt.getText().toString().length();
        // With maxLength 300 and 12 characters typed, remainLength is 288 and the hint reads
        // "还可以输入288个字".
        int remainLength = maxLength - editLength;
        if (editLength > 0) {
            opinionInfoTxt.setText("还可以输入" + remainLength + "个字");
            opinionInfoTxt.setTextColor(getResources().getColor(R.color.orange));
            opinionSubmitBtn.setEnabled(true);
            opinionSubmitBtn.setBackgroundColor(getResources().getColor(R.color.mainColorPressed));
        } else {
            opinionSubmitBtn.setEnabled(false);
            opinionSubmitBtn.setBackgroundColor(getResources().getColor(R.color.gray_666666));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. The event always continues to super, so the touched view
        // still handles it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = OpinionActivity.this.getCurrentFocus();
            if (AppUtils.isTouchOutsideEditText(v, event)) {
                AppUtils.hideKeyboard(OpinionActivity.this, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initViewsAndEvents() {
        AppUtils.showKeyboard(OpinionActivity.this, topTitleTxt);
        AppUtils.showKeyboard(OpinionActivity.this, opinionSubmitBtn);
        topTitleTxt.setText(getResources().getText(R.string.opinion_titleTxt));
        requestManager = new HttpRequestManager();
        // Called once here to set the initial empty-text state, so the submit button starts
        // disabled until the user types.
        onEditTextChange();
    }

    @Override
    protected LinearLayout getTopLayout() {
        return ButterKnife.findById(OpinionActivity.this, R.id.opinion_top_layout);
    }

}
